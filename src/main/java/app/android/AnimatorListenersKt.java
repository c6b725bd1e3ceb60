/*
 * Attaches a listener to an Animator that forwards only one lifecycle event, the end or the start,
 * to a Kotlin callback. It returns the same animator so calls can be chained. Each call registers
 * a new listener and none are removed, so calling twice runs the callback twice.
 */
package app.android;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorListenersKt {
    public static final Animator addEndListener(Animator animator, Function1<? super Animator, Unit> endFunction) {
        Intrinsics.checkNotNullParameter(animator, "$this$addEndListener");
        Intrinsics.checkNotNullParameter(endFunction, "endFunction");
        // The other three callbacks only check their argument. The platform also reports end after
        // a cancel, so the callback runs for cancelled animations too.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                endFunction.invoke(animation);
            }

            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        };
        animator.addListener(animatorListener);
        return animator;
    }

    public static final Animator addStartListener(Animator animator, Function1<? super Animator, Unit> onStartCallback) {
        Intrinsics.checkNotNullParameter(animator, "$this$addStartListener");
        Intrinsics.checkNotNullParameter(onStartCallback, "onStartCallback");
        // Only onAnimationStart forwards, and the platform reports start again each time the
        // animator is started.
        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                onStartCallback.invoke(animation);
            }
        });
        return animator;
    }
}
