/*
 * Renders RenderData under RenderOptions onto a canvas, into a bitmap of a given size and region,
 * or as a preview bitmap.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public interface Renderer {

  void draw(RenderData data, Canvas canvas, RenderOptions options);

  Bitmap renderBitmap(RenderData data, RenderOptions options, int width, int height, Rect region);

  Bitmap renderPreview(RenderData data, RenderOptions options);
}
