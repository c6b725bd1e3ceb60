/*
 * Colors a SwipeRefreshLayout's refresh indicator from app color resources, resolved against the
 * layout's own context.
 */
package app.color.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.ContextExtKt;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshThemeKt {
    public static final void applyThemeColors(SwipeRefreshLayout $this$applyThemeColors) {
        Intrinsics.checkParameterIsNotNull($this$applyThemeColors, "$this$applyThemeColors");
        // A single-element array gives the spinner one constant color rather than a cycle of
        // several colors.
        int[] colors = new int[]{ContextExtKt.getColorCompat($this$applyThemeColors.getContext(), R.color.color_accent)};
        $this$applyThemeColors.setColorSchemeColors(colors);
        // The indicator's circular background uses the primary text color.
        $this$applyThemeColors.setProgressBackgroundColorSchemeColor(ContextExtKt.getColorCompat($this$applyThemeColors.getContext(), R.color.color_primary_text));
    }
}
