/*
 * Drives an ImageWriter by requesting the image one pixel row at a time from the region provider.
 * It copies each row into a reused int buffer and writes that buffer. It reports progress after
 * each row, then finishes the writer and signals completion. cancel delegates straight to the
 * writer.
 */
package app.export.writer.png;

import android.graphics.Bitmap;

import app.export.writer.Exporter;
import app.export.writer.ImageWriter;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** Exports an image row by row, taking each row from the bitmap region provider. */
public final class RegionExporter implements Exporter {

    private final ImageWriter imageWriter;

    private final Function4<Integer, Integer, Integer, Integer, Bitmap> regionProvider;

    private final int width;

    private final int height;

  public RegionExporter(
      ImageWriter imageWriter,
      int width,
      int height,
      Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Bitmap> bitmapRegionProvider) {
    Intrinsics.checkParameterIsNotNull(imageWriter, "imageWriter");
    Intrinsics.checkParameterIsNotNull(bitmapRegionProvider, "bitmapRegionProvider");
    this.imageWriter = imageWriter;
    this.width = width;
    this.height = height;
    this.regionProvider = (Function4<Integer, Integer, Integer, Integer, Bitmap>) bitmapRegionProvider;
  }

  @Override
  public void cancel() {
    this.imageWriter.cancel();
  }

  @Override
  public void export(Exporter.Listener listener) {
    // One buffer of width ints is reused for every row, so the writer must consume it before the
    // next row overwrites it.
    int[] row = new int[this.width];

    int y = 0;
    for (int rowCount = this.height; y < rowCount; ++y) {
      // Requests a strip from x 0 to width and y to y+1. For height 3, the calls cover y = 0, 1
      // and 2.
      Bitmap bitmap =
          this.regionProvider.invoke(0, y, this.width, y + 1);
      // Copies width pixels from the bitmap's top row into the buffer, with a stride of width.
      bitmap.getPixels(row, 0, this.width, 0, 0, this.width, 1);
      this.imageWriter.writeRows(row);
      if (listener != null) {
        // y is zero-based and reported after its row is written, so the last report is height-1 of
        // height.
        listener.onProgress(y, this.height);
      }
    }

    // An exception from the provider or writer ends the loop before this call, so neither finish
    // nor onComplete runs.
    this.imageWriter.finish();
    if (listener != null) {
      listener.onComplete();
    }
  }
}
