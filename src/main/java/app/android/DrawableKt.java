/*
 * Tints drawables through the compat library, and starts cross-fades on a TransitionDrawable after
 * letting a caller adjust it.
 */
package app.android;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableKt {
    public static final void setTint(Drawable drawable, int color) {
        Intrinsics.checkNotNullParameter(drawable, "$this$setTintCompat");
        DrawableCompat.setTint(drawable, color);
    }

    public static final void transitionTo(TransitionDrawable transitionDrawable, Function1<? super Drawable, ? extends Object> to, int duration) {
        Intrinsics.checkNotNullParameter(transitionDrawable, "$this$startTransition");
        Intrinsics.checkNotNullParameter(to, "to");
        // Runs the caller's block on the drawable first, so its changes are in place before the
        // transition starts. The block's result is ignored, and the duration is in milliseconds.
        to.invoke((Drawable) transitionDrawable);
        transitionDrawable.startTransition(duration);
    }
}
