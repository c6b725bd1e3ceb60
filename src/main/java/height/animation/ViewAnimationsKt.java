/*
 * Creates a HeightAnimator for a view and sets its requested height to the given value before
 * returning it.
 */
package height.animation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    public static final HeightAnimator animateHeight(View animateHeight, int value) {
        Intrinsics.checkParameterIsNotNull(animateHeight, "$this$animateHeight");
        HeightAnimator animator = new HeightAnimator(animateHeight);
        animator.setRequestedHeight(value);
        return animator;
    }
}
