package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Renders RenderData onto a given canvas, into a bitmap for one region at a given size, or into a
 * whole bitmap.
 */
public interface Renderer {

  void render(RenderData data, Canvas canvas, RenderOptions options);

  Bitmap renderRegion(RenderData data, RenderOptions options, int width, int height, Rect region);

  Bitmap renderBitmap(RenderData data, RenderOptions options);
}
