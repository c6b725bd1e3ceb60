/*
 * Draws the mask shape for an image into the offscreen layer that ResourceDrawer.drawMasked opens,
 * using the paint and bounds it passes in. The canvas, element and box are captured at
 * construction, and the box is given as left, width, top, height.
 */
package app.editor.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.render.RenderElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaskPainter extends Lambda<Unit> implements Function2<Paint, RectF, Unit> {
    final Canvas $canvas;
    final RenderElement.Image $element;
    final float $height;
    final float $left;
    final float $top;
    final float $width;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Paint paint, RectF rectF) {
        drawMask(paint, rectF);
        return Unit.INSTANCE;
    }

    public final void drawMask(Paint maskingPaint, RectF maskRect) {
        Intrinsics.checkNotNullParameter(maskingPaint, "maskingPaint");
        Intrinsics.checkNotNullParameter(maskRect, "maskRect");
        switch (this.$element.getMaskType()) {
            case RECTANGLE:
                // The radius scales with the larger bitmap side in bitmap pixels, not with the
                // drawn box: a relative radius of 0.1 on an 800x600 bitmap gives 80. This line
                // needs a non-null bitmap. With the relative radius off, it draws a plain
                // rectangle.
                float cornerRadius = this.$element.isRelativeCornerRadiusEnabled() ? this.$element.getRelativeCornerRadius() * Math.max(this.$element.getBitmap().getWidth(), this.$element.getBitmap().getHeight()) : 0.0f;
                this.$canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, maskingPaint);
                return;
            case CIRCLE:
                // The circle sits at the center of the captured box, with a radius of half its
                // smaller side: width 300 and height 200 give a radius of 100.
                this.$canvas.drawCircle(this.$left + (this.$width / 2.0f), this.$top + (this.$height / 2.0f), Math.min(this.$width, this.$height) / 2.0f, maskingPaint);
                return;
            // Other shape types draw nothing into the layer.
            default:
                return;
        }
    }

    public MaskPainter(Canvas canvas, RenderElement.Image image, float left, float width, float top, float height) {
        super(2);
        this.$canvas = canvas;
        this.$element = image;
        this.$left = left;
        this.$width = width;
        this.$top = top;
        this.$height = height;
    }
}
