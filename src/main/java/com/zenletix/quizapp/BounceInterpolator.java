/*
 * Maps animation progress t to 1 − e^(−t/mAmplitude)·cos(mFrequency·t), so t = 0 gives 0, and
 * later values swing around 1 with shrinking swings.
 */
package com.zenletix.quizapp;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    private double
            mAmplitude = 1,
            mFrequency = 10;

            BounceInterpolator(double mAmplitude, double mFrequency)
            {
                this.mAmplitude = mAmplitude;
                this.mFrequency = mFrequency;
            }


    @Override
        public float getInterpolation(float input) {
        return (float) (-1 * Math.pow(Math.E, -input / mAmplitude) *
                Math.cos(mFrequency * input) + 1);
    }
}
