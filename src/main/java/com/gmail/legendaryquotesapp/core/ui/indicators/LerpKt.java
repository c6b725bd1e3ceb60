/*
 * Linear interpolation: lerp returns start plus fraction of the distance to end, so 0.5 between 10
 * and 20 gives 15.
 */
package com.gmail.legendaryquotesapp.core.ui.indicators;

public final class LerpKt {

    public static final float lerp(float start, float end, float fraction) {
        return computeLerp(start, end, fraction);
    }

    private static final float computeLerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
