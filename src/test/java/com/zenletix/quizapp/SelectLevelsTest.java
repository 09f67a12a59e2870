/*
 * Launches the level screen from the manifest's launch intent and checks its level buttons against
 * stored scores. On a fresh start only levels 1 to 5 are open. A block's sum flag, such as
 * levelSUM5, is stored only when every level in the block is at 10, and that opens the next block.
 * Locked levels toast and start nothing. Each level button's background shows its state: locked,
 * open, partly scored or full. The suggestion path checks the share intent that is sent, and that
 * empty text only toasts.
 */
package com.zenletix.quizapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectLevelsTest {

    /**
     * Also asserts that SelectLevels is the launcher activity.
     */
    private static SelectLevels start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SelectLevels.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SelectLevels.class, launch).setup().get();
    }

    private static TextView level(SelectLevels screen, int n) {
        return screen.findViewById(screen.getResources().getIdentifier(
                "textView_button" + n, "id", screen.getPackageName()));
    }

    /**
     * Reads which drawable resource the view's background was created from, which the tests use to
     * tell the button states apart.
     */
    private static int background(TextView view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void freshInstallOpensOnlyTheFirstBlock() {
        SelectLevels screen = start();
        assertNotNull(screen.findViewById(R.id.adView));
        for (int n = 1; n <= 25; n++) {
            assertEquals(String.valueOf(n), level(screen, n).getText().toString());
            // Levels 1 to 5 are open and all later levels are locked.
            assertEquals("level " + n, n <= 5 ? R.drawable.buttons_level : R.drawable.sty_noactiveb,
                    background(level(screen, n)));
        }
    }

    @Test
    public void lockedLevelOnlyToasts() {
        SelectLevels screen = start();
        // Level 6's toast names 5, level 11's names 10 and level 25's names 20, each one less than
        // the clicked level's block start.
        level(screen, 6).performClick();
        assertEquals("5 ta bosqichni tugating", ShadowToast.getTextOfLatestToast());
        level(screen, 25).performClick();
        assertEquals("20 ta bosqichni tugating", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void openLevelStartsTheQuizWithItsLevel() {
        SelectLevels screen = start();
        level(screen, 3).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
        // The level travels as a string extra, not an int.
        assertEquals("3", started.getStringExtra("extraLevel"));
    }

    @Test
    public void fullBlockStoresItsFlagAndOpensTheNextBlock() {
        SharedPreferences.Editor editor = Screens.prefs().edit();
        for (int n = 1; n <= 5; n++) {
            // Scores are stored per level under level1, level2 and so on, before the screen
            // starts.
            editor.putInt("level" + n, 10);
        }
        editor.putInt("level6", 4).putInt("level7", 10).apply();
        SelectLevels screen = start();

        // 5 × 10 = 50 is stored for the full first block. Levels 6 to 10 are not all full, so
        // levelSUM10 stays unset.
        assertEquals(50, Screens.prefs().getInt("levelSUM5", 0));
        assertEquals(0, Screens.prefs().getInt("levelSUM10", 0));
        assertEquals(R.drawable.score_color10, background(level(screen, 1)));
        // A full score replaces the number with a check mark.
        assertEquals("✔", level(screen, 1).getText().toString());
        // Level 6's score of 4 gives the partly scored background, and level 7's 10 gives the full
        // one.
        assertEquals(R.drawable.buttons_level_sc, background(level(screen, 6)));
        assertEquals(R.drawable.score_color10, background(level(screen, 7)));
        // Level 8 is unplayed but open because the first block is full, while level 11 stays
        // locked.
        assertEquals(R.drawable.buttons_level, background(level(screen, 8)));
        assertEquals(R.drawable.sty_noactiveb, background(level(screen, 11)));

        level(screen, 8).performClick();
        assertEquals("8", shadowOf(screen).getNextStartedActivity().getStringExtra("extraLevel"));
        level(screen, 11).performClick();
        assertEquals("10 ta bosqichni tugating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockOneShortOfFullStaysLocked() {
        SharedPreferences.Editor editor = Screens.prefs().edit();
        for (int n = 1; n <= 5; n++) {
            // Scores of 10, 10, 10, 10 and 9 sum to 49. One point short stores no flag, and level
            // 6 stays locked.
            editor.putInt("level" + n, n == 5 ? 9 : 10);
        }
        editor.apply();
        SelectLevels screen = start();
        assertEquals(0, Screens.prefs().getInt("levelSUM5", 0));
        assertEquals(R.drawable.buttons_level_sc, background(level(screen, 5)));
        assertEquals(R.drawable.sty_noactiveb, background(level(screen, 6)));
    }

    @Test
    public void suggestionIsSentWithTheTypedTextAndAnEmptyOneIsNot() {
        SelectLevels screen = start();
        Screens.tap(screen, "Savol taklif qilish");
        SuggestionActivity suggestion = Screens.next(screen, SuggestionActivity.class).get();
        EditText text = suggestion.findViewById(R.id.edit_suggestion);

        // Sending with an empty box only toasts and starts nothing.
        Screens.tap(suggestion, "Yuborish");
        assertEquals("Iltimos savolni yozing!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(suggestion).getNextStartedActivity());

        text.setText("2 + 2 nechaga teng? 4");
        Screens.tap(suggestion, "Yuborish");
        Intent chooser = shadowOf(suggestion).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT, with the typed text
        // unchanged.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("2 + 2 nechaga teng? 4", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
