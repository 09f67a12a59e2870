package com.zenletix.quizapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, under Robolectric: resolves the manifest's MAIN/LAUNCHER
 * activity, starts it and prints each level's label and whether it is locked. An example, not a
 * test; the README shows how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This resolves the manifest's MAIN/LAUNCHER entry, so it follows whatever activity that
        // names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("Started " + cls.getSimpleName());
        // Level views have ids textView_button1 to textView_button25.
        for (int n = 1; n <= 25; n++) {
            int id = screen.getResources().getIdentifier("textView_button" + n, "id", context.getPackageName());
            TextView level = screen.findViewById(id);
            // A level counts as locked when its background was made from sty_noactiveb.
            boolean locked = shadowOf(level.getBackground()).getCreatedFromResId() == R.drawable.sty_noactiveb;
            System.out.println("Level " + n + ": \"" + level.getText() + "\"" + (locked ? " (locked)" : ""));
        }
    }
}
