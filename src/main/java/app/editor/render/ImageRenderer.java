/*
 * Draws a slice of the user's wallpaper as the preview background, taken at the element's
 * wallpaper offset and sized to the box. The slice is cached in fields and rebuilt only when the
 * offset or box size changes, so repeated draws of an unchanged element reuse one bitmap. Nothing
 * is drawn without the storage read permission or when no wallpaper bitmap results.
 */
package app.editor.render;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import app.android.ContextExtKt;
import app.android.utils.graphics.BitmapCrop;
import app.android.utils.graphics.BitmapUtils;
import app.render.ElementRenderer;
import app.render.RenderElement;

public final class ImageRenderer implements ElementRenderer<RenderElement.WallpaperPreviewBackground> {

  private final Context context;

  /**
   * The cached fields record the inputs of the last rebuild; cachedElementWidth and
   * cachedElementHeight hold the wallpaper X and Y offsets.
   */
  private int cachedWidth;

  private int cachedHeight;

  private int cachedElementWidth;

  private int cachedElementHeight;

  private Bitmap cachedBitmap;

  public ImageRenderer(Context context) {
    this.context = context;
  }

  @Override
  public Bitmap renderBitmap(RenderElement.WallpaperPreviewBackground element, float width, float height) {
    return ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
  }

  @Override
  public void draw(RenderElement.WallpaperPreviewBackground element, Canvas canvas, float left, float top, float right, float bottom) {
    // Returns before the cache check, so a denied permission leaves the cached slice untouched.
    if (!ContextExtKt.isPermissionGranted(context, READ_EXTERNAL_STORAGE)) {
      return;
    }
    float width = right - left;
    float height = bottom - top;
    if (element.getWallpaperX() != cachedElementWidth || element.getWallpaperY() != cachedElementHeight || width != cachedWidth || height != cachedHeight) {
      Drawable wallpaperDrawable = ContextExtKt.userWallpaper(context);
      Bitmap activeWallpaperBitmap = wallpaperDrawable != null ? BitmapUtils.toBitmap(wallpaperDrawable) : null;
      // Scales and centre-crops the wallpaper to the display's pixel size, so the offsets count in
      // screen pixels.
      Bitmap thumbnailBitmap = activeWallpaperBitmap != null ? ThumbnailUtils.extractThumbnail(
          activeWallpaperBitmap,
          context.getResources().getDisplayMetrics().widthPixels,
          context.getResources().getDisplayMetrics().heightPixels
      ) : null;
      // The crop runs from the offset to the offset plus the box size. For example, offset (100,
      // 300) with a 400x200 box gives x 100..500 and y 300..500.
      this.cachedBitmap = thumbnailBitmap != null
          ? BitmapCrop.subBitmap(thumbnailBitmap, element.getWallpaperX(), element.getWallpaperY(), element.getWallpaperX() + (int) width, element.getWallpaperY() + (int) height) : null;
      this.cachedElementWidth = element.getWallpaperX();
      this.cachedElementHeight = element.getWallpaperY();
      this.cachedWidth = (int) width;
      this.cachedHeight = (int) height;
    }
    if (this.cachedBitmap != null) {
      canvas.drawBitmap(this.cachedBitmap, left, top, null);
    }
  }
}
