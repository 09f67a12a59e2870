/*
 * Checks the result screen after a played level: the score text and level label, the progress bar
 * animating to a value scaled from the score, and the score saved only on pause. It also covers
 * the next-level and two-tap back navigation, the closed answers button when its counter is zero,
 * and the review manager that exists only for level 6.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    /** Plays level 1 with seven right answers and opens its result as the quiz does. */
    private static ActivityController<FinishActivity> result() {
        // The plan has seven R steps and three W steps, so the score is 7.
        QuizActivity quiz = Screens.startQuiz(1).get();
        Intent intent = Screens.play(quiz, "RRRWRRWRWR");
        return Robolectric.buildActivity(FinishActivity.class, intent).setup();
    }

    @Test
    public void showsTheScoreAnimatesTheBarAndStoresTheScoreOnPause() {
        ActivityController<FinishActivity> controller = result();
        FinishActivity finish = controller.get();
        assertEquals("7", ((TextView) finish.findViewById(R.id.number_of_calories)).getText().toString());
        assertEquals("Bosqich: 1", ((TextView) finish.findViewById(R.id.textView)).getText().toString());

        // Running the main looper lets the bar animation finish.
        shadowOf(finish.getMainLooper()).idle();
        // 700 for a score of 7 shows the bar is scaled to 100 per point.
        assertEquals(700, ((ProgressBar) finish.findViewById(R.id.stats_progressbar)).getProgress());

        // The default of -1 proves nothing was saved before the pause.
        assertEquals(-1, Screens.prefs().getInt("level1", -1));
        controller.pause();
        assertEquals(7, Screens.prefs().getInt("level1", -1));
    }

    @Test
    public void nextLevelGoesThroughTheInterstitialToTheLevels() {
        FinishActivity finish = result().get();
        // The next-level path passes through an interstitial step but must still end at the level
        // screen.
        Screens.tap(finish, "Keyingi bosqich");
        Screens.next(finish, SelectLevels.class);
    }

    @Test
    public void backTwiceGoesToTheLevelsAndOnceOnlyToasts() {
        FinishActivity finish = result().get();
        // The first back press only shows the confirm toast and starts nothing.
        finish.onBackPressed();
        assertEquals("Tugatish uchun yana bosing", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(finish).getNextStartedActivity());
        finish.onBackPressed();
        Screens.next(finish, SelectLevels.class);
    }

    @Test
    public void usedUpAnswersStayClosed() {
        // Sets the level-1 answers counter to zero before the result screen is built.
        Screens.prefs().edit().putInt("limit1", 0).apply();
        FinishActivity finish = result().get();
        // The answers button shows its inactive background, and clicking it starts no activity.
        assertEquals(R.drawable.buttonfull_noactive,
                shadowOf(finish.findViewById(R.id.button3).getBackground()).getCreatedFromResId());
        finish.findViewById(R.id.button3).performClick();
        assertNull(shadowOf(finish).getNextStartedActivity());
    }

    @Test
    public void levelSixAsksPlayForItsReviewFlow() {
        // The intent is built by hand with level "6" and score 10 rather than by playing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class)
                .putExtra("USER_NAME", "6").putExtra(QuizActivity.EXTRA_MESSAGE, 10);
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        // The review manager is created for level 6.
        assertNotNull(finish.manager);
        shadowOf(finish.getMainLooper()).idle();
        // After the looper runs, no review info has arrived in this test environment, and the
        // screen must still render.
        assertNull(finish.reviewInfo);
        assertEquals("Bosqich: 6", ((TextView) finish.findViewById(R.id.textView)).getText().toString());
        // A level-1 result does not create a manager.
        assertNull(result().get().manager);
    }
}
