/*
 * Exports a 4 by 2 image through ImageExporter, which is given the row method as a callback that
 * returns a bitmap for the requested bounds, then reads the file back with PNGJ to check its size
 * and pixel colours. The second test checks that a JPEG export is refused and that an empty size
 * fails in the constructor.
 */
package app.export.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Color;

import ar.com.hjg.pngj.ImageLineInt;
import ar.com.hjg.pngj.PngReader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageExporterTest {

    /**
     * TemporaryFolder deletes the files it creates after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns a bitmap of exactly the requested bounds, coloured by whether the area starts at the
     * top, so a single request covering both rows would come back all red.
     */
    private static Bitmap row(int left, int top, int right, int bottom) {
        Bitmap bitmap = Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888);
        // Top row red, bottom row blue
        bitmap.eraseColor(top == 0 ? Color.RED : Color.BLUE);
        return bitmap;
    }

    @Test
    public void exportWritesAPngOfTheChosenSize() throws Exception {
        File file = folder.newFile("project.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The chained export(null) runs while the stream is still open inside
            // try-with-resources, and the file is read only after the stream is closed.
            new ImageExporter(4, 2)
                    .export(out, ImageFormat.PNG, new ExportMetaData(), ImageExporterTest::row)
                    .export(null);
        }

        PngReader reader = new PngReader(file);
        assertEquals(4, reader.imgInfo.cols);
        assertEquals(2, reader.imgInfo.rows);
        // The reader reuses one line buffer, so each row is copied
        int[] first = ((ImageLineInt) reader.readRow()).getScanline().clone();
        int[] second = ((ImageLineInt) reader.readRow()).getScanline().clone();
        reader.end();
        // RGBA samples of the first pixel of each row
        assertEquals(255, first[0]);
        assertEquals(0, first[2]);
        assertEquals(255, second[2]);
        assertEquals(0, second[0]);
    }

    @Test
    public void jpegIsRefusedAndEmptySizesAreRejected() throws Exception {
        try (FileOutputStream out = new FileOutputStream(folder.newFile("project.jpg"))) {
            // The failure comes from export rather than the constructor, which accepts 4 by 2.
            assertThrows(UnsupportedOperationException.class,
                    () -> new ImageExporter(4, 2).export(out, ImageFormat.JPEG, new ExportMetaData(), ImageExporterTest::row));
        }
        // A zero width is rejected as soon as the exporter is constructed.
        assertThrows(IllegalArgumentException.class, () -> new ImageExporter(0, 2));
    }
}
