// Stand-in for top.defaults:drawabletoolbox (not served by any registry here): a fluent builder of
// shape drawables on Android's GradientDrawable, with the members the app calls.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Collects shape settings in the fields and turns them into a GradientDrawable in build: gradient
 * colors win over a solid color, stroke, corner radius and size apply only when positive or set,
 * and ripple wraps the result in a RippleDrawable of fixed translucent black. Angles wrap into
 * 0–359 and drop to a 45-degree step, so 100 gives step 2, BOTTOM_TOP.
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private boolean gradient;
    private int angle;
    private int[] gradientColors;
    private Integer solidColor;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float cornerRadius;
    private boolean ripple;
    private int width = -1;
    private int height = -1;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    public DrawableBuilder gradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder linearGradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public DrawableBuilder gradientColors(int startColor, int endColor, Integer centerColor) {
        gradient = true;
        gradientColors = centerColor == null ? new int[] {startColor, endColor} : new int[] {startColor, centerColor, endColor};
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    /** The drawable's intrinsic size in pixels. */
    public DrawableBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public DrawableBuilder ripple(boolean ripple) {
        this.ripple = ripple;
        return this;
    }

    /** Kotlin's default-argument form of ripple: bit 1 of the mask means ripple(true). */
    public static DrawableBuilder ripple$default(DrawableBuilder builder, boolean ripple, int mask, Object marker) {
        return builder.ripple((mask & 1) != 0 || ripple);
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradient && gradientColors != null) {
            drawable.setOrientation(orientationOf(angle));
            drawable.setColors(gradientColors);
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        }
        if (width >= 0 && height >= 0) {
            drawable.setSize(width, height);
        }
        if (ripple) {
            return new RippleDrawable(ColorStateList.valueOf(0x33000000), drawable, null);
        }
        return drawable;
    }

    private static GradientDrawable.Orientation orientationOf(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
