/*
 * Draws a fixed drawable resource stretched over the given box as the renderer for stroke
 * elements. The drawable is loaded once in the constructor and reused for every draw. Bitmap
 * rendering goes through the shared default helper.
 */
package app.editor.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.render.ElementRenderer;
import app.render.RenderElement;

import com.gmail.legendaryquotesapp.R;

public final class BorderRenderer implements ElementRenderer<RenderElement.Stroke> {

  private final Drawable strokeDrawable;
  private final Rect bounds;

  public BorderRenderer(Context context) {
    this.strokeDrawable = ContextExtKt.getDrawableCompat(context, R.drawable.widget_editor_preview_stroke);
    bounds = new Rect();
  }

  @Override
  public Bitmap renderBitmap(RenderElement.Stroke element, float width, float height) {
    return Defaults.renderToBitmap(this, element, width, height);
  }

  @Override
  public void draw(RenderElement.Stroke element, Canvas canvas, float left, float top, float right, float bottom) {
    // Float edges are truncated to ints, so 10.7 becomes 10; the one Rect is reused, so a draw
    // allocates nothing.
    bounds.set((int) left, (int) top, (int) right, (int) bottom);
    strokeDrawable.setBounds(bounds);
    strokeDrawable.draw(canvas);
  }
}
