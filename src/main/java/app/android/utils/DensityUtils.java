/*
 * Scales an integer dimension by a per-screen multiplier: the smaller of the screen width in
 * inches (widthPixels / xdpi) and the logical display density.
 */
package app.android.utils;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {
    public static final float widgetDimension(int $receiver) {
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        return scaleByWidgetMultiplier($receiver, system);
    }

    public static final float scaleByWidgetMultiplier(int $receiver, Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        return ((float) $receiver) * widgetHorizontalMultiplier(resources);
    }

    public static final float widgetHorizontalMultiplier(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "$this$widgetHorizontalMultiplier");
        // Example: widthPixels 1080 and xdpi 420 give about 2.57, density 2.625 is larger, so 2.57
        // wins and 10 becomes about 25.7.
        return Math.min(((float) resources.getDisplayMetrics().widthPixels) / resources.getDisplayMetrics().xdpi, resources.getDisplayMetrics().density);
    }
}
