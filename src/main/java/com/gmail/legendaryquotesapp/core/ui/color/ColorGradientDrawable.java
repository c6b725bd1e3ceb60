/*
 * Exposes the gradient circle drawn by SelectionIndicatorDrawer as a Drawable of fixed size.
 * setGradient passes colors and stop positions to the owned drawer and asks the host to redraw.
 * draw then paints the circle so it fills the intrinsic width and height given at construction,
 * with no padding.
 */
package com.gmail.legendaryquotesapp.core.ui.color;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Color gradient drawable
 */
public final class ColorGradientDrawable extends Drawable {
    private final int intrinsicHeight;
    private final int intrinsicWidth;
    private final SelectionIndicatorDrawer gradientRenderer;

    public ColorGradientDrawable(int width, int height) {
        this.intrinsicWidth = width;
        this.intrinsicHeight = height;
        this.gradientRenderer = new SelectionIndicatorDrawer();
    }

    public final void setGradient(int[] colors, float[] positions) {
        this.gradientRenderer.setGradient(colors, positions);
        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Mask 120 is 8 + 16 + 32 + 64, so all four padding arguments are replaced with 0 and the
        // circle uses the whole intrinsic size. The drawable's bounds are not consulted.
        SelectionIndicatorDrawer.drawIndicator$default(this.gradientRenderer, canvas, this.intrinsicWidth, this.intrinsicHeight, 0, 0, 0, 0, 120, (Object)null);
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public int getOpacity() {
        return -1;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
