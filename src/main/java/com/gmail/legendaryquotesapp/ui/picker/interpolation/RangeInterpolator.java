package com.gmail.legendaryquotesapp.ui.picker.interpolation;

public final class RangeInterpolator {
    private final float end;
    private final float start;

    // The nearer position is to center, the nearer the result is to end.
    public float interpolate(float position, float center) {
        float from = this.start;
        // With start 0, end 1 and center 100, position 100 gives 1, position 50 gives 0.5, and
        // position 0 or 200 gives 0; center 0 divides by zero.
        return ((this.end - from) * (1.0f - (Math.abs(center - position) / center))) + from;
    }

    public RangeInterpolator(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
