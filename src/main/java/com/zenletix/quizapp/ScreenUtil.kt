/*
 * Converts the current screen's pixel width and height into dp by dividing by display density and
 * rounding to the nearest whole number.
 */
package com.zenletix.quizapp

import android.content.Context
import kotlin.math.roundToInt

/**
 * For example, 1080 pixels at density 2.625 gives 411.43, which rounds to 411 dp.
 */
object ScreenUtil {
    /** Screen width in dp. */
    val Context.screenWidth: Int
        get() = resources.displayMetrics.let {
            (it.widthPixels / it.density).roundToInt()
        }

    /** Screen height in dp. */
    val Context.screenHeight: Int
        get() = resources.displayMetrics.let {
            (it.heightPixels / it.density).roundToInt()
        }
}
