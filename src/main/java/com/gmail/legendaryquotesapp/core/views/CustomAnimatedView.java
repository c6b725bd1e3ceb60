/*
 * Base view for frame-by-frame drawing. It stores one progress value, schedules a redraw when that
 * value changes, and passes it to the subclass's drawAnimationFrame on each draw.
 */
package com.gmail.legendaryquotesapp.core.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomAnimatedView extends View {

  public CustomAnimatedView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  // Applies the default arguments selected by the bit mask.
  public CustomAnimatedView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. The two-argument
    // constructor passes 4, which forces style 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public CustomAnimatedView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  @Keep
  private float animationProgress;

  public final float getAnimationProgress() {
    return animationProgress;
  }

  @Override protected void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    drawAnimationFrame(canvas, animationProgress);
  }

  public final void setAnimationProgress(float animationProgress) {
    // Skips invalidate when the value is unchanged. NaN never compares equal, so setting NaN
    // redraws every time.
    if (this.animationProgress != animationProgress) {
      this.animationProgress = animationProgress;
      invalidate();
    }
  }

  public abstract void drawAnimationFrame(Canvas canvas, float animationProgress);
}
