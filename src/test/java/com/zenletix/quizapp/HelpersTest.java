/*
 * Unit-checks app helpers outside the quiz flow. It checks screen-size conversion from pixels to
 * density units, a bounce interpolator's end points, and the overloaded m helpers. Those helpers
 * set content MIME types, build a blend-mode color filter, a class loader and a touch-delegate
 * info object.
 */
package com.zenletix.quizapp;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.Region;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.tracing.Trace$$ExternalSyntheticApiModelOutline0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import dalvik.system.DelegateLastClassLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void screenSizeIsPixelsOverDensityRounded() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.widthPixels = 1080;
        metrics.heightPixels = 2400;
        metrics.density = 2.75f;
        // 1080 / 2.75 is about 392.7, which rounds to 393. 2400 / 2.75 is about 872.7, which
        // rounds to 873.
        assertEquals(393, ScreenUtil.INSTANCE.getScreenWidth(context));
        assertEquals(873, ScreenUtil.INSTANCE.getScreenHeight(context));
    }

    @Test
    public void bounceStartsAtZeroAndSettlesAtOne() {
        // Only the end points are checked: exactly 0 at time 0, and within 0.01 of 1 at time 1.
        BounceInterpolator bounce = new BounceInterpolator(0.2, 20);
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6f);
        assertEquals(1f, bounce.getInterpolation(1f), 0.01f);
    }

    @Test
    public void tracingHelpersBuildOrSetWhatTheyName() {
        EditorInfo editorInfo = new EditorInfo();
        String[] types = {"image/png"};
        // assertSame and the later write through types show the array is stored as passed, not
        // copied.
        Trace$$ExternalSyntheticApiModelOutline0.m(editorInfo, types);
        assertSame(types, editorInfo.contentMimeTypes);
        types[0] = "image/gif";
        assertEquals("image/gif", editorInfo.contentMimeTypes[0]);

        // The filter keeps the given color and blend mode.
        BlendModeColorFilter filter = Trace$$ExternalSyntheticApiModelOutline0.m(Color.RED, BlendMode.SRC_IN);
        assertEquals(Color.RED, filter.getColor());
        assertEquals(BlendMode.SRC_IN, filter.getMode());

        ClassLoader parent = getClass().getClassLoader();
        // The returned loader's parent is the loader that was passed in.
        DelegateLastClassLoader loader = Trace$$ExternalSyntheticApiModelOutline0.m("", parent);
        assertSame(parent, loader.getParent());

        Map<Region, View> regions = Collections.singletonMap(new Region(0, 0, 10, 10),
                new View(RuntimeEnvironment.getApplication()));
        // A map with one region gives info reporting one region.
        AccessibilityNodeInfo.TouchDelegateInfo info = Trace$$ExternalSyntheticApiModelOutline0.m(regions);
        assertEquals(1, info.getRegionCount());
    }
}
