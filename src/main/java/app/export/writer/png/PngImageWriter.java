/*
 * Writes an RGBA PNG with 8 bits per channel, one row per writeRows call. It prefers a file target
 * and falls back to the output stream. At construction it sets fast compression and copies the
 * ExportMetaData time offset and text entries into the PNG metadata. finish ends the image
 * normally, and cancel closes the writer without ending it.
 */
package app.export.writer.png;

import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.PngWriter;
import ar.com.hjg.pngj.chunks.PngMetadata;
import ar.com.hjg.pngj.pixels.PixelsWriter;

import app.export.writer.ExportMetaData;
import app.export.writer.ImageWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PngImageWriter implements ImageWriter {

  private final PngWriter writer;
  private final ImageInfo imageInfo;

  @java.lang.Override
  public void cancel() {
    // Closes the writer instead of calling end, so the image is not completed.
    writer.close();
  }

  @Override
  public void finish() {
    // Call only after all height rows have been written, since it ends the PNG.
    writer.end();
  }

  @Override
  public void writeRows(final int[] row) {
    Intrinsics.checkParameterIsNotNull(row, "colors");
    // A new line object is built for every row, sized from the image info.
    ar.com.hjg.pngj.ImageLineInt imageLines = new ar.com.hjg.pngj.ImageLineInt(imageInfo);
    // Unpacks each packed int pixel into four 8-bit RGBA channels of the line.
    ar.com.hjg.pngj.ImageLineHelper.setPixelsRGBA8(imageLines, row);
    writer.writeRow(imageLines);
  }

  public PngImageWriter(
      int width,
      int height,
      File outputFile,
      FileOutputStream out,
      ExportMetaData metaData) {
    Intrinsics.checkParameterIsNotNull(metaData, "metaData");
    // The alpha flag set to true makes the image RGBA rather than RGB.
    imageInfo = new ImageInfo(width, height, 8, true);
    PngWriter pngWriter;
    // A non-null file wins over the stream; if both are null, construction fails with
    // IllegalArgumentException.
    if (outputFile != null) {
        pngWriter = new PngWriter(outputFile, imageInfo);
    } else {
      if (out == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }

        pngWriter = new PngWriter(out, imageInfo);
      }

    writer = pngWriter;
        PixelsWriter pixelsWriter = writer.getPixelsWriter();
        Intrinsics.checkExpressionValueIsNotNull(pixelsWriter, "pngWriter.pixelsWriter");
        // Level 1 is the fastest deflate setting, which trades file size for speed.
        pixelsWriter.setDeflaterCompLevel(1);
        PngMetadata metadata = writer.getMetadata();
        // The seconds offset from the metadata sets the PNG time relative to now.
        metadata.setTimeNow(metaData.getSecondsFromNow());
        String title = metaData.getTitle();
        // The title, when present, is written as an extra "Title" text entry.
        Map texts;
        // plus returns a new map in which the added pair wins, so a present title overrides any
        // existing "Title" key in customText.
        if (title == null || (texts = MapsKt.plus(metaData.getCustomText(), TuplesKt.to("Title", title))) == null) {
            texts = metaData.getCustomText();
        }

        Iterator iterator = texts.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Each map entry becomes one text entry keyed by its key.
            metadata.setText((String)entry.getKey(), (String)entry.getValue());
        }
    }
}
