/*
 * Draws an image element: first an optional drawable resource as a background, then the element's
 * bitmap fitted or cropped into the box. The bitmap can be clipped to a rounded rectangle or a
 * circle. Masked drawing goes through ResourceDrawer.drawMasked, with a MaskPainter for the shape
 * and a callback that draws the bitmap with a SRC_IN paint. The dstRect field is shared with the
 * ResourceDrawer, which overwrites it in drawDrawable. For that reason the bitmap's destination is
 * set only after the resource has been drawn.
 */
package app.editor.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import app.render.ElementRenderer;
import app.render.RenderElement;

import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageElementRenderer implements ElementRenderer<RenderElement.Image> {

    private final Rect srcRect;
    private final Rect dstRect;
    private final Matrix matrix;
    private final ResourceDrawer resourceDrawer;
    private final Paint paint;

    public ImageElementRenderer(Context context) {
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        this.matrix = new Matrix();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_IN keeps the bitmap only where the mask layer already has coverage. This paint is
        // used just for masked drawing; unmasked drawing passes a null paint.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.paint = paint;

        this.resourceDrawer = new ResourceDrawer(context, dstRect);
    }

    @Override
    public Bitmap renderBitmap(RenderElement.Image element, float width, float height) {
        return ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
    }

    @Override
    public void draw(RenderElement.Image element, Canvas canvas, float left, float top, float right, float bottom) {
        float width = right - left;
        float height = bottom - top;

        // -1 means no resource. A resource and a bitmap can both be drawn, with the bitmap on top.
        if (element.getResourceId() != -1) {
            resourceDrawer.drawDrawable(element.getResourceId(), canvas, left, top, right, bottom, null);
        }

        // Without a bitmap, only the resource is drawn, if there is one.
        if (element.getBitmap() == null) {
            return;
        }

        if (element.getScaleType() == ImageScaleType.FIT_CENTER) {
            // These are insets that center the bitmap at its own aspect ratio. For a 300x200 box
            // and a 100x100 bitmap the scale is 2, giving offsetX 50 and offsetY 0, so the image
            // spans 200x200 in the middle.
            Pair<Float, Float> offset = ResourceDrawer.fitCalculator.computeFit(width, height, element.getBitmap().getWidth(), element.getBitmap().getHeight());

            float offsetX = offset.getFirst();
            float offsetY = offset.getSecond();

            float scaledLeft = left + offsetX;
            float scaledTop = top + offsetY;
            float scaledRight = right - offsetX;
            float scaledBottom = bottom - offsetY;

            // The float edges are truncated to int here, while the mask below uses the unrounded
            // floats.
            dstRect.set(
                    (int) scaledLeft,
                    (int) scaledTop,
                    (int) scaledRight,
                    (int) scaledBottom
            );
            srcRect.set(0, 0, element.getBitmap().getWidth(), element.getBitmap().getHeight());

            if (element.getBitmap() == null) {
                throw new IllegalArgumentException("Expected bitmap to be defined.");
            }

            // Masking runs only for a circle, or for a rectangle with an enabled, positive
            // relative radius. Any other case draws the bitmap directly without a paint.
            if (
                    element.getMaskType() == ImageShapeType.RECTANGLE && element.isRelativeCornerRadiusEnabled() && element.getRelativeCornerRadius() > 0f
                            ||
                            element.getMaskType() == ImageShapeType.CIRCLE
            ) {
                // The mask box is the fitted image area, so a circle is centered on the image
                // itself rather than on the whole element box.
                resourceDrawer.drawMasked(
                        canvas,
                        scaledLeft,
                        scaledTop,
                        scaledRight,
                        scaledBottom,
                        new MaskPainter(canvas, element, scaledLeft, scaledRight - scaledLeft, scaledTop, scaledBottom - scaledTop),

                        new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                canvas.drawBitmap(element.getBitmap(), srcRect, dstRect, paint);
                                return Unit.INSTANCE;
                            }
                        }
                );
            } else {
                canvas.drawBitmap(element.getBitmap(), srcRect, dstRect, null);
            }
        } else if (element.getScaleType() == ImageScaleType.CENTER_CROP) {
            float scale;
            float offsetX = 0.0F, offsetY = 0.0F;;

            // Aspect ratios are compared by cross-multiplying, so no division happens here. When
            // the bitmap is relatively wider, it is scaled to the box height and shifted left. For
            // example, a 200x100 box and a 400x100 bitmap give scale 1 and offsetX -100, so the
            // bitmap reaches 100 px past each side.
            if (element.getBitmap().getWidth() * height > element.getBitmap().getHeight() * width) {
                scale = height / element.getBitmap().getHeight();
                offsetX = (width - (element.getBitmap().getWidth() * scale)) * 0.5F;
            } else {
                scale = width / element.getBitmap().getWidth();
                offsetY = (height - (element.getBitmap().getHeight() * scale)) * 0.5F;
            }

            // setScale replaces the whole matrix before postTranslate, so no transform from the
            // previous draw carries over.
            matrix.setScale(scale, scale);
            matrix.postTranslate(left + offsetX + 0.5F, top + offsetY + 0.5F);

            dstRect.set((int) left, (int) top, (int) right, (int) bottom);

            // The clip keeps the overflowing parts of the scaled bitmap inside the box, and the
            // matching restore below removes it again.
            canvas.save();
            canvas.clipRect(dstRect);

            if (element.getBitmap() == null) {
                throw new IllegalArgumentException("Expected bitmap to be defined.");
            }

            if (
                element.getMaskType() == ImageShapeType.RECTANGLE && element.isRelativeCornerRadiusEnabled() && element.getRelativeCornerRadius() > 0f
                    ||
                element.getMaskType() == ImageShapeType.CIRCLE
            ) {
                // Here the mask covers the whole element box, because the cropped image fills it.
                resourceDrawer.drawMasked(
                    canvas,
                    left,
                    top,
                    right,
                    bottom,
                    new MaskPainter(canvas, element, left, width, top, height),

                    new Function0<Unit>() {
                        @Override // kotlin.jvm.functions.Function0
                        public Unit invoke() {
                            canvas.drawBitmap(element.getBitmap(), matrix, paint);
                            return Unit.INSTANCE;
                        }
                    }
                );
            } else {
                canvas.drawBitmap(
                    element.getBitmap(),
                    matrix,
                    null
                );
            }

            canvas.restore();
        } else {
            // Scale types other than FIT_CENTER and CENTER_CROP fail here, after the background
            // resource may already have been drawn.
            throw new UnsupportedOperationException();
        }
    }
}
