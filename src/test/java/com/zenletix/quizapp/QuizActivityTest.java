/*
 * Exercises the quiz screen through Screens helpers. It checks that the database holds ten valid
 * questions for each of levels 1 to 25 and that a played level reports its score and per-question
 * extras. The extras are QUESTIONn, OPn, TROPn for the right text and FLCOLORn for the chosen
 * text. It also covers an empty confirm, running out the countdown, and back pressed twice. The
 * recreation test saves state, pushes it through a real Parcel and rebuilds the activity. It then
 * requires the same question order, current question, score, time within two seconds and earlier
 * captured answers.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    private static String text(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Parses the countdown text as minutes and seconds. For example, "01:05" gives 65.
     */
    private static int seconds(QuizActivity quiz) {
        String[] time = text(quiz, R.id.textview_countdown).split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    @Test
    public void everyLevelHasTenQuestionsWithOneRightOptionEach() {
        // createDatabase must run first so that onCreate fills the table before openDatabase reads
        // it.
        TestsBase base = new TestsBase(RuntimeEnvironment.getApplication());
        base.createDatabase();
        base.openDatabase();
        for (int level = 1; level <= 25; level++) {
            List<Question> questions = base.getQuestions(String.valueOf(level));
            assertEquals("level " + level, 10, questions.size());
            for (Question q : questions) {
                assertTrue(q.getQuestion(), q.getAnswerNr() >= 1 && q.getAnswerNr() <= 3);
                // A set of the three option texts has size 3 only when no two options are equal.
                assertEquals(q.getQuestion(), 3, new HashSet<>(List.of(
                        q.getOption1(), q.getOption2(), q.getOption3())).size());
            }
        }
        // There are no rows beyond level 25.
        assertTrue(base.getQuestions("26").isEmpty());
    }

    @Test
    public void levelPlaysToTheResultWithScoreAndCapturedAnswers() {
        QuizActivity quiz = Screens.startQuiz(2).get();
        assertEquals("2", text(quiz, R.id.textview_level));
        Question first = Screens.shown(quiz);
        int right = first.getAnswerNr();

        // One wrong answer, six right, one wrong, then two right give a score of 8.
        Intent result = Screens.play(quiz, "W" + "RRRRRR" + "WRR");

        assertEquals(FinishActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Score: 8", text(quiz, R.id.textview_score));
        assertEquals("2", result.getStringExtra("USER_NAME"));
        assertEquals(8, result.getIntExtra(QuizActivity.EXTRA_MESSAGE, -1));
        assertEquals(first.getQuestion(), result.getStringExtra("QUESTION1"));
        assertEquals(first.getOption1(), result.getStringExtra("OP1"));
        assertEquals(first.getOption3(), result.getStringExtra("OP3"));
        String[] options = {first.getOption1(), first.getOption2(), first.getOption3()};
        assertEquals(options[right - 1], result.getStringExtra("TROP1"));
        // A W step clicks option right % 3 + 1, whose zero-based index is right % 3. For example,
        // right = 3 picks option 1, index 0, and FLCOLOR records that text.
        assertEquals(options[right % 3], result.getStringExtra("FLCOLOR1"));
        // For a right answer, the chosen text equals the right text.
        assertEquals(result.getStringExtra("TROP2"), result.getStringExtra("FLCOLOR2"));
        Set<String> asked = new HashSet<>();
        for (int n = 1; n <= 10; n++) {
            asked.add(result.getStringExtra("QUESTION" + n));
        }
        // Ten distinct texts show that no question repeats within a level.
        assertEquals(10, asked.size());
    }

    @Test
    public void confirmWithNothingChosenOnlyToasts() {
        QuizActivity quiz = Screens.startQuiz(1).get();
        String question = text(quiz, R.id.textview_question);
        // Confirming with no option chosen must leave the question in place and start nothing.
        quiz.findViewById(R.id.button_confirm_next).performClick();
        assertEquals("Iltimos javobni tanlang!", ShadowToast.getTextOfLatestToast());
        assertEquals(question, text(quiz, R.id.textview_question));
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void timeoutCountsAsWrongAndMovesOn() {
        QuizActivity quiz = Screens.startQuiz(1).get();
        String question = text(quiz, R.id.textview_question);
        TextView countdown = quiz.findViewById(R.id.textview_countdown);
        int normal = countdown.getCurrentTextColor();

        // At 48 seconds the countdown color is unchanged. Two seconds later it is red, yet the
        // same question is still shown.
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(48));
        assertEquals(normal, countdown.getCurrentTextColor());
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Color.RED, countdown.getCurrentTextColor());
        assertEquals(question, text(quiz, R.id.textview_question));

        // At 61 seconds in all, the next question is shown and the color is back to normal. The
        // second step marker is selected.
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotEquals(question, text(quiz, R.id.textview_question));
        assertEquals(normal, countdown.getCurrentTextColor());
        assertEquals(R.drawable.step_select,
                shadowOf(quiz.findViewById(R.id.step2).getBackground()).getCreatedFromResId());

        // The nine remaining right answers give a score of 9, so the timeout added nothing.
        Intent result = Screens.play(quiz, "RRRRRRRRR");
        assertEquals(9, result.getIntExtra(QuizActivity.EXTRA_MESSAGE, -1));
        assertEquals(question, result.getStringExtra("QUESTION1"));
        // A timed-out question records no chosen option text.
        assertEquals("", result.getStringExtra("FLCOLOR1"));
    }

    @Test
    public void recreationKeepsOrderQuestionScoreTimeAndCapturedAnswers() {
        ActivityController<QuizActivity> controller = Screens.startQuiz(1);
        QuizActivity quiz = controller.get();
        Question first = Screens.shown(quiz);
        List<String> seen = new ArrayList<>();
        seen.add(text(quiz, R.id.textview_question));
        Screens.play(quiz, "R");
        seen.add(text(quiz, R.id.textview_question));
        // Fifteen seconds are idled on the second question, so the displayed time must be at most
        // 45.
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(15));
        int secondsLeft = seconds(quiz);
        assertTrue(secondsLeft <= 45);

        Bundle state = new Bundle();
        // Runs the full teardown with state saved, as the system does on recreation.
        controller.pause().saveInstanceState(state).stop().destroy();
        // Writing the Bundle to a Parcel and reading it back forces the saved questions through
        // Question's CREATOR. Without this, the activity could get back the same objects and the
        // test would prove less. Question's class loader lets the Bundle find that class.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(Question.class.getClassLoader());
        // Rebuilds with the same intent and the restored state.
        quiz = Robolectric.buildActivity(QuizActivity.class, quiz.getIntent()).setup(restored).get();

        assertEquals(seen.get(1), text(quiz, R.id.textview_question));
        assertEquals(Screens.shown(quiz).getOption3(), text(quiz, R.id.radio_button3));
        assertEquals("Score: 1", text(quiz, R.id.textview_score));
        assertEquals(R.drawable.step_select,
                shadowOf(quiz.findViewById(R.id.step1).getBackground()).getCreatedFromResId());
        // Two seconds of slack allow for time that passes during the rebuild.
        assertTrue(Math.abs(secondsLeft - seconds(quiz)) <= 2);
        // Eight more right answers bring the list of seen texts to ten.
        for (int n = 3; n <= 10; n++) {
            Screens.play(quiz, "R");
            seen.add(text(quiz, R.id.textview_question));
        }
        // The tenth right answer ends the level with a score of 10.
        Intent result = Screens.play(quiz, "R");
        assertEquals(10, result.getIntExtra(QuizActivity.EXTRA_MESSAGE, -1));
        // Ten distinct texts mean restoring neither repeated nor skipped a question.
        assertEquals(10, new HashSet<>(seen).size());
        String[] options = {first.getOption1(), first.getOption2(), first.getOption3()};
        assertEquals(first.getQuestion(), result.getStringExtra("QUESTION1"));
        for (int o = 1; o <= 3; o++) {
            assertEquals(options[o - 1], result.getStringExtra("OP" + o));
        }
        assertEquals(options[first.getAnswerNr() - 1], result.getStringExtra("TROP1"));
        // Question 1's right answer was chosen, so both TROP1 and FLCOLOR1 equal its right text
        // after recreation.
        assertEquals(options[first.getAnswerNr() - 1], result.getStringExtra("FLCOLOR1"));

        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, result).setup().get();
        Screens.tap(finish, "Javoblar");
        AnswersActivity answers = Screens.next(finish, AnswersActivity.class).get();
        // The answers screen shows the first question from before recreation, prefixed with its
        // number.
        assertEquals("1) " + first.getQuestion(), ((TextView) answers.findViewById(R.id.textView_qu1)).getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheQuiz() {
        QuizActivity quiz = Screens.startQuiz(1).get();
        // The first press only toasts; the second press finishes the activity.
        quiz.onBackPressed();
        assertEquals("Tugatish uchun yana bosing", ShadowToast.getTextOfLatestToast());
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
    }
}
