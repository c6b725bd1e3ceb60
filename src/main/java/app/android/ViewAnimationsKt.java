/*
 * Starts property animations on a view, pairing a visibility change with a fade, scale or slide.
 * The in-animations call ViewExtKt.visible when they start; the out-animations call ViewExtKt.gone
 * or ViewExtKt.invisible when they end. Each returns the ViewPropertyAnimator, so a caller can set
 * a duration or other options before the animation runs. The $default variants set gone to true
 * when bit 1 of mask is set.
 */
package app.android;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.binding.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    public static final ViewPropertyAnimator fadeIn(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$fadeIn");
        // Making the view visible at the start, not the end, lets the rise in alpha be seen. If
        // alpha is already 1, the view simply appears.
        ViewPropertyAnimator withStartAction = view.animate().alpha(1.0f).withStartAction(new Runnable() {
            @Override
            public final void run() {
                ViewExtKt.visible(view);
            }
        });
        Intrinsics.checkNotNullExpressionValue(withStartAction, "this.animate()\n      .al\u2026        visible()\n      }");
        return withStartAction;
    }

    public static ViewPropertyAnimator fadeOut$default(View view, boolean gone, int mask, Object marker) {
        if ((mask & 1) != 0) {
            gone = true;
        }
        return ViewAnimationsKt.fadeOut(view, gone);
    }

    public static final ViewPropertyAnimator fadeOut(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "$this$fadeOut");
        // The platform skips the end action when the animation is cancelled, so a cancelled fade
        // leaves the view shown at partial alpha.
        ViewPropertyAnimator withEndAction = view.animate().alpha(0.0f).withEndAction(new Runnable() {
            @Override
            public final void run() {
                // The flag is fixed when fadeOut is called; fadeOut$default passes true when the
                // caller leaves it out.
                if (gone) {
                    ViewExtKt.gone(view);
                } else {
                    ViewExtKt.invisible(view);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(withEndAction, "this.animate()\n      .al\u2026sible()\n        }\n      }");
        return withEndAction;
    }

    public static ViewPropertyAnimator scaleOut$default(View view, boolean gone, int mask, Object marker) {
        if ((mask & 1) != 0) {
            gone = true;
        }
        return ViewAnimationsKt.scaleOut(view, gone);
    }

    public static final ViewPropertyAnimator scaleOut(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "$this$scaleOut");
        // Scales both axes to 0 around the view's pivot, which defaults to its centre; scaleIn
        // restores both to 1.
        ViewPropertyAnimator withEndAction = view.animate().scaleX(0.0f).scaleY(0.0f).withEndAction(new Runnable() {
            @Override
            public final void run() {
                if (gone) {
                    ViewExtKt.gone(view);
                } else {
                    ViewExtKt.invisible(view);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(withEndAction, "this.animate()\n      .sc\u2026sible()\n        }\n      }");
        return withEndAction;
    }

    public static final ViewPropertyAnimator scaleIn(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$scaleIn");
        // Visibility is set when the animation starts, so the growth from a shrunken scale is
        // seen.
        ViewPropertyAnimator withStartAction = view.animate().scaleX(1.0f).scaleY(1.0f).withStartAction(new Runnable() {
            @Override
            public final void run() {
                ViewExtKt.visible(view);
            }
        });
        Intrinsics.checkNotNullExpressionValue(withStartAction, "this.animate()\n      .sc\u2026        visible()\n      }");
        return withStartAction;
    }

    public static ViewPropertyAnimator slideOut$default(View view, boolean gone, int mask, Object marker) {
        if ((mask & 1) != 0) {
            gone = true;
        }
        return ViewAnimationsKt.slideOut(view, gone);
    }

    /** Slides the view down by its own height, then hides it. */
    public static final ViewPropertyAnimator slideOut(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "$this$slideOut");
        // getHeight is read once, at call time: a view 300 pixels tall moves to translationY 300.
        // A view not laid out yet has height 0, so it does not move before being hidden.
        return view.animate().translationY(view.getHeight()).withEndAction(new Runnable() {
            @Override
            public final void run() {
                if (gone) {
                    ViewExtKt.gone(view);
                } else {
                    ViewExtKt.invisible(view);
                }
            }
        });
    }

    /** Shows the view and slides it back to its place. */
    public static final ViewPropertyAnimator slideIn(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$slideIn");
        return view.animate().translationY(0.0f).withStartAction(new Runnable() {
            @Override
            public final void run() {
                ViewExtKt.visible(view);
            }
        });
    }
}
