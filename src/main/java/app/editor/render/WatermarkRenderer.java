/*
 * Draws the watermark element by painting one drawable resource twice. The first pass is tinted
 * with the stroke colour and starts one pixel up and to the left; the second pass is tinted with
 * the text colour at the requested place, so an outline shows around its edges. Both colours are
 * read once from resources at construction, and bitmap rendering is delegated to ElementRenderer's
 * default.
 */
package app.editor.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import app.android.ContextExtKt;
import app.render.ElementRenderer;
import app.render.RenderElement.Watermark;

import com.gmail.legendaryquotesapp.R;

public final class WatermarkRenderer implements ElementRenderer<Watermark> {

  /**
   * A single Rect handed to the ResourceDrawer at construction.
   */
  private final Rect bounds = new Rect();
  private final ResourceDrawer renderer;
  private final int textColor;
  private final int strokeColor;

  public WatermarkRenderer(Context context) {
    renderer = new ResourceDrawer(context, bounds);
    textColor = ContextExtKt.getColorCompat(context, R.color.editor_water_mark_color);
    strokeColor = ContextExtKt.getColorCompat(context, R.color.editor_water_mark_stroke_color);
  }

  @Override
  public Bitmap renderBitmap(Watermark element, float width, float height) {
    return app.render.ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
  }

  @Override
  public void draw(Watermark element, Canvas canvas, float x, float y, float width, float height) {

    // Draw stroke outline
    renderer.drawDrawable(R.drawable.launcher_text_high_res, canvas, x - 1f, y - 1f, width + 1f, height + 1f, new PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC_IN));

    // Draw actual image
    renderer.drawDrawable(R.drawable.launcher_text_high_res, canvas, x, y, width, height, new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
  }
}
