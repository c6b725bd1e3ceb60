package app.android;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesKt {
    /**
     * Returns 0 when the platform has no such dimension or the lookup throws, so callers never see
     * an exception.
     */
    public static final int statusBarHeight(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "$this$statusBarHeight");
        try {
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            return identifier == 0 ? 0 : resources.getDimensionPixelSize(identifier);
        } catch (Throwable unused) {
            return 0;
        }
    }

    /**
     * Room for content drawn under the status bar and an action bar at the top of the screen: the
     * two heights together.
     */
    public static final int getTopPadding(Resources resources) {
        return statusBarHeight(resources) + resources.getDimensionPixelSize(com.gmail.legendaryquotesapp.R.dimen.abc_action_bar_default_height_material);
    }
}
