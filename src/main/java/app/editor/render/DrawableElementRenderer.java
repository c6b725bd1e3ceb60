/*
 * Draws an icon element's drawable resource onto a canvas, optionally rotated about the center of
 * its box and tinted with a single color. The drawing is done by a ResourceDrawer. That drawer
 * writes its computed bounds into the Rect this renderer owns, so each instance reuses one Rect on
 * every draw call.
 */
package app.editor.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import app.render.ElementRenderer;
import app.render.RenderElement;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import kotlin.collections.ArraysKt;

public final class DrawableElementRenderer implements ElementRenderer<RenderElement.Icon> {

    private final Rect bounds;
    private final ResourceDrawer resourceDrawer;

    public DrawableElementRenderer(Context context) {
        this.bounds = new Rect();

        this.resourceDrawer = new ResourceDrawer(context, bounds);
    }

    @Override
    public Bitmap renderBitmap(RenderElement.Icon element, float width, float height) {
        return ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
    }

    @Override
    public void draw(RenderElement.Icon element, Canvas canvas, float left, float top, float right, float bottom) {
        // -1 means the element has no icon, so nothing is drawn and the canvas is left untouched.
        if (element.getIconResource() == -1) {
            return;
        }

        // The canvas is saved before rotating so that the restore at the end undoes the rotation
        // for whatever is drawn next on this canvas.
        canvas.save();

        if (element.isRotationEnabled()) {
            // These values are the center of the box, not half sizes. For left 10 and right 110,
            // the x pivot is 60.
            float halfWidth = left + ((right - left) / 2);
            float halfHeight = top + ((bottom - top) / 2);

            canvas.rotate(element.getRotation(), halfWidth, halfHeight);
        }

        ColorDescription colorDescription = element.getColorFilter();

        // The tint uses only the first color of the description, with SRC_IN, which keeps the
        // icon's alpha but replaces its color. Kotlin's first() throws if the values array is
        // empty. A null description draws the icon in its own colors.
        resourceDrawer.drawDrawable(
                element.getIconResource(),
                canvas,
                left,
                top,
                right,
                bottom,
                colorDescription != null
                        ? new PorterDuffColorFilter(
                        ArraysKt.first(colorDescription.getValues()),
                        PorterDuff.Mode.SRC_IN)
                        : null
        );

        canvas.restore();
    }
}
