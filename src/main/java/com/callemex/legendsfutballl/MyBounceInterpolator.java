/*
 * Animation curve that overshoots its target and settles back, following a damped cosine.
 */
package com.callemex.legendsfutballl;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // f(t)=1-e^(-t/A)·cos(F·t); with A=0.1 and F=20, f(0)=0, f(0.1)≈1.15 and f(1)≈1.
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                        Math.cos(mFrequency * time) + 1);
    }
}
