package com.zenletix.quizapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens in tests as a user would. */
final class Screens {
    private Screens() {
    }

    /** The preferences file where the app keeps scores, block flags and answer counters. */
    static SharedPreferences prefs() {
        // The name must match the app's own file. Any other name reads an empty file, and every
        // lookup returns its default.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.zenletix.quizapp", Context.MODE_PRIVATE);
    }

    /** Starts the activity that the given one started last, as Android would. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // Robolectric takes the intent off its queue, so a later call sees the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Taps the control that shows this text, as the user would. */
    static void tap(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no control shows " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals because getText returns a CharSequence, which may not be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first, so the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static ActivityController<QuizActivity> startQuiz(int level) {
        SelectLevels levels = Robolectric.buildActivity(SelectLevels.class).setup().get();
        levels.findViewById(levels.getResources().getIdentifier(
                "textView_button" + level, "id", levels.getPackageName())).performClick();
        return next(levels, QuizActivity.class);
    }

    /** The question on screen, as the database holds it. */
    static Question shown(QuizActivity quiz) {
        String text = ((TextView) quiz.findViewById(R.id.textview_question)).getText().toString();
        // Matches by text, so two equal question texts in a level would give the first.
        for (Question q : new TestsBase(quiz).getQuestions(quiz.getIntent().getStringExtra("extraLevel"))) {
            if (q.getQuestion().equals(text)) {
                return q;
            }
        }
        throw new AssertionError("not in the database: " + text);
    }

    static final int[] OPTIONS = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3};

    /**
     * Plays one step per letter: R picks the right option, W a wrong one, T lets the time run out.
     * Returns the next intent the quiz started, if any.
     */
    static Intent play(QuizActivity quiz, String plan) {
        for (char step : plan.toCharArray()) {
            if (step == 'T') {
                // 61 seconds runs past the countdown, so the quiz moves on unanswered.
                shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(61));
                continue;
            }
            int right = shown(quiz).getAnswerNr();
            // W maps right 1 to 2, 2 to 3 and 3 to 1, never the right option.
            quiz.findViewById(OPTIONS[(step == 'R' ? right : right % 3 + 1) - 1]).performClick();
            quiz.findViewById(R.id.button_confirm_next).performClick();
        }
        // Null unless some step ended the quiz.
        return shadowOf(quiz).getNextStartedActivity();
    }
}
