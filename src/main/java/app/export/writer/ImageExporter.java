/*
 * Configures image exports of a fixed positive size. export checks its arguments and builds an
 * ImageWriter for the chosen format, with only PNG supported. It wraps that writer in a
 * RegionExporter together with the bitmap region provider. Pixels are written only when the
 * returned Exporter's export is called. exportWithDefaults is a static variant that can replace
 * the metadata with defaults before delegating.
 */
package app.export.writer;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.export.writer.png.PngImageWriter;
import app.export.writer.png.RegionExporter;

public final class ImageExporter {

  private final int width;
  private final int height;

  public ImageExporter(int width, int height) {
    this.width = width;
    this.height = height;
    // A zero or negative width or height is rejected at construction, so every writer and row
    // buffer built later has a positive size.
    if (!(width > 0)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    if (!(height > 0)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
  }

  private final ImageWriter createWriter(
      ImageFormat format, FileOutputStream fileOutputStream, File file, ExportMetaData metaData) {
    // JPEG throws UnsupportedOperationException, so PNG is the only format that yields a writer.
    switch (format) {
      case JPEG:
        throw new UnsupportedOperationException("JPEG format not supported yet.");
      case PNG:
        // This path always passes a null file, so PngImageWriter writes to the stream instead.
        return new PngImageWriter(this.width, this.height, file, fileOutputStream, metaData);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /** Uses empty default metadata when bit 4 of {@code mask} is set. */
  public static Exporter exportWithDefaults(
      ImageExporter exporter,
      FileOutputStream fileOutputStream,
      ImageFormat format,
      ExportMetaData metaData,
      Function4 bitmapRegionProvider,
      int mask,
      Object marker) {
    // When bit 4 is set, the passed metadata is replaced by defaults of 0 seconds, no title and an
    // empty map; other bits have no effect.
    if ((mask & 4) != 0) {
      metaData = new ExportMetaData(0, (String) null, (Map) null, 7, (DefaultConstructorMarker) null);
    }

    return exporter.export(fileOutputStream, format, metaData, bitmapRegionProvider);
  }

  public final Exporter export(
      FileOutputStream fileOutputStream,
      ImageFormat format,
      ExportMetaData metaData,
      Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Bitmap> bitmapRegionProvider) {
    Intrinsics.checkParameterIsNotNull(fileOutputStream, "fileOutputStream");
    Intrinsics.checkParameterIsNotNull(format, "format");
    Intrinsics.checkParameterIsNotNull(metaData, "metaData");
    Intrinsics.checkParameterIsNotNull(bitmapRegionProvider, "bitmapRegionProvider");
    // The PNG writer is created now, but rows are produced only when the returned Exporter's
    // export runs.
    return new RegionExporter(
          this.createWriter(format, fileOutputStream, (File)null, metaData),
          this.width,
          this.height,
          bitmapRegionProvider);
  }

}
