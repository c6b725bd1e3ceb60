/*
 * Tints both drawables of a ProgressBar with one color through DrawableKt.setTint: the determinate
 * progress drawable and the indeterminate one.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import app.android.DrawableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarKt {
  public static final void setTintCompat(ProgressBar receiver, int color) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$setTintCompat");
    Drawable drawable = receiver.getProgressDrawable();
    // Either drawable may be absent, and a null one is skipped rather than passed on.
    if (drawable != null) {
      DrawableKt.setTint(drawable, color);
    }

    drawable = receiver.getIndeterminateDrawable();
    if (drawable != null) {
      DrawableKt.setTint(drawable, color);
    }

  }
}
