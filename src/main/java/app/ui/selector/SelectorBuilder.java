/*
 * Stores a colour and four insets and, on build, wraps a new ColorDrawable of that colour in an
 * InsetDrawable; with nothing set the result is transparent with no insets.
 */
package app.ui.selector;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * Builds a plain background of one colour, inset from the bounds it is drawn in.
 */
public final class SelectorBuilder {
    private int color = Color.TRANSPARENT;
    private int insetLeft;
    private int insetTop;
    private int insetRight;
    private int insetBottom;

    /**
     * Insets are in pixels, as InsetDrawable takes them; each call replaces all four.
     */
    public final void setInsets(int left, int top, int right, int bottom) {
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    /**
     * Each call makes a new drawable from the current settings.
     */
    public final Drawable build() {
        return new InsetDrawable(new ColorDrawable(color), insetLeft, insetTop, insetRight, insetBottom);
    }
}
