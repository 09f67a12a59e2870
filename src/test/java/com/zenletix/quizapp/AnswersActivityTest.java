/*
 * Plays level 1 through the real screens, opens the answers screen from the result, and checks
 * every row against the extras the quiz produced. It checks question text, option texts and
 * colors, and the row background that marks right versus wrong or timed-out rows. It ends by
 * tapping the back control.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnswersActivityTest {

    /**
     * Looks up views by name because the row views are numbered, which lets the loops build ids
     * such as textView_qu4 or text_op10.
     */
    private static TextView view(AnswersActivity answers, String name) {
        return answers.findViewById(answers.getResources().getIdentifier(name, "id", answers.getPackageName()));
    }

    @Test
    public void showsEachPlayedQuestionWithItsRightOptionAndTheRowsState() {
        QuizActivity quiz = Screens.startQuiz(1).get();
        // Answers question 1 right, question 2 wrong and lets question 3 time out. Questions 4 to
        // 10 are answered right.
        Intent played = Screens.play(quiz, "RWTRRRRRRR");
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, played).setup().get();
        finish.findViewById(R.id.button3).performClick();
        AnswersActivity answers = Screens.next(finish, AnswersActivity.class).get();

        for (int q = 1; q <= 10; q++) {
            assertEquals(q + ") " + played.getStringExtra("QUESTION" + q),
                    view(answers, "textView_qu" + q).getText().toString());
            int green = 0;
            // Question q owns options 3q-2 through 3q. For example, q = 4 checks OP10, OP11 and
            // OP12.
            for (int o = 3 * q - 2; o <= 3 * q; o++) {
                TextView option = view(answers, "text_op" + o);
                assertEquals(played.getStringExtra("OP" + o), option.getText().toString());
                boolean right = option.getText().toString().equals(played.getStringExtra("TROP" + q));
                // Only the option whose text equals the question's right-option extra is green.
                assertEquals(right ? Color.GREEN : Color.parseColor("#F76BB3"), option.getCurrentTextColor());
                green += right ? 1 : 0;
            }
            // Exactly one green option per row also relies on each question having three distinct
            // option texts.
            assertEquals(1, green);
            // The first row's id has no numeric suffix, while the other rows are linearLayout2 to
            // linearLayout10.
            int row = answers.getResources().getIdentifier(q == 1 ? "linearLayout" : "linearLayout" + q,
                    "id", answers.getPackageName());
            // Rows 2 and 3 are the wrong and timed-out answers from the play plan, so they use
            // rb_a; all the others use rb_b.
            assertEquals("row " + q, q == 2 || q == 3 ? R.drawable.rb_a : R.drawable.rb_b,
                    shadowOf(answers.findViewById(row).getBackground()).getCreatedFromResId());
        }

        Screens.tap(answers, "Orqaga");
        assertTrue(answers.isFinishing());
    }
}
