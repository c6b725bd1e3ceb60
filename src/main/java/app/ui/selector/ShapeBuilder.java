/*
 * Holds the settings of one GradientDrawable and turns them into a new drawable on each build
 * call. setSolidColor switches gradient mode off and setGradient switches it on, so whichever runs
 * last decides the fill. The start and end colours, the gradient type and the angle stay stored
 * while solid mode is on and count again after setGradient. When padding is set, build returns a
 * wrapper instead of the shape.
 */
package app.ui.selector;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Builds a shape drawable in code, as a shape XML would: rectangle or oval, a solid fill or a
 * start-to-end gradient at an angle, corner radius and padding.
 */
public final class ShapeBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor = Color.TRANSPARENT;
    private boolean gradient;
    private int startColor = Color.TRANSPARENT;
    private int endColor = Color.TRANSPARENT;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private int angle;
    private float cornerRadius;
    /**
     * Null means no padding was set; otherwise it holds left, top, right and bottom in that order.
     */
    private int[] padding;

    /** Back to a plain shape: rectangle (or oval), no fill, no gradient, no corners, no padding. */
    public final void setDefaults(boolean rectangle) {
        shape = rectangle ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL;
        solidColor = Color.TRANSPARENT;
        gradient = false;
        startColor = Color.TRANSPARENT;
        endColor = Color.TRANSPARENT;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        angle = 0;
        cornerRadius = 0f;
        padding = null;
    }

    // Default-argument bridge: bit 1 of mask makes the shape a rectangle.
    public static void setDefaults$default(ShapeBuilder builder, boolean rectangle, int mask, Object marker) {
        // With the bit clear the caller's value stands: mask 0 with false gives an oval, and mask
        // 1 with false gives a rectangle.
        builder.setDefaults((mask & 1) != 0 || rectangle);
    }

    public final void setRectangle() {
        shape = GradientDrawable.RECTANGLE;
    }

    public final void setOval() {
        shape = GradientDrawable.OVAL;
    }

    public final void setSolidColor(int color) {
        solidColor = color;
        gradient = false;
    }

    public final void setGradient() {
        gradient = true;
    }

    public final void setStartColor(int color) {
        startColor = color;
    }

    public final void setEndColor(int color) {
        endColor = color;
    }

    public final void setGradientType(int type) {
        gradientType = type;
    }

    /** Angle in degrees as in shape XML: 0 runs left to right, 90 bottom to top. */
    public final void setAngle(int angle) {
        this.angle = angle;
    }

    public final void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
    }

    public final Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        // In gradient mode solidColor is not used; the corner radius below applies in both modes.
        if (gradient) {
            drawable.setColors(new int[]{startColor, endColor});
            drawable.setGradientType(gradientType);
            drawable.setOrientation(orientation(angle));
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(cornerRadius);
        if (padding == null) {
            return drawable;
        }
        // The padding goes on a one-layer LayerDrawable around the shape, so with padding set the
        // result is that LayerDrawable, not the GradientDrawable.
        LayerDrawable padded = new LayerDrawable(new Drawable[]{drawable});
        padded.setPadding(padding[0], padding[1], padding[2], padding[3]);
        return padded;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        // The double modulo brings any angle, negative ones too, into 0 to 359: -90 gives ((-90 %
        // 360) + 360) % 360 = 270, so TOP_BOTTOM, and 405 gives 45. Only multiples of 45 have
        // their own case; 0 and any other angle, such as 30, give LEFT_RIGHT.
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
