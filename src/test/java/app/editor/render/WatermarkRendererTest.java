/*
 * Checks RenderEngine output pixel by pixel with real Android graphics under Robolectric's native
 * graphics mode, using only the renderers each test registers. The engine finds an element's
 * renderer by the element's class in the given map. Elements are placed by Geometry fractions,
 * which the 200 by 100 view port turns into pixels. The tests cover region cropping from a larger
 * output, shape gradients, anti-aliased text, hidden elements, an element with no renderer, and a
 * Java serialization round trip of RenderData.
 */
package app.editor.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import app.render.ElementRenderer;
import app.render.RenderData;
import app.render.RenderElement;
import app.render.RenderOptions;

import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Bitmap pixels real, so getPixel reads what was actually drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkRendererTest {

    /**
     * One shared options value is passed to every render call, so the output depends only on each
     * test's elements.
     */
    private static final RenderOptions PLAIN = new RenderOptions(false, false, false, false,
            new Triple<>(false, -1, -1));

    /**
     * Both gradient colours are red, so the fill is solid red whichever way a gradient would run.
     */
    private static RenderElement.Shape redSquare(boolean hidden) {
        // Left half of the canvas, full height
        return new RenderElement.Shape("shape", new RenderElement.Geometry(0.5f, 1f, 0f, 0f), false, hidden,
                EditorShapeType.RECTANGLE, false, true, false, false, 0f, 0f, 0f, 0f,
                new ColorDescription(new int[]{Color.RED, Color.RED}, null), null);
    }

    private static RenderEngine renderer() {
        // Only Shape has a renderer here, so any other element type in the data has no match in
        // this map.
        Map<Class<? extends RenderElement>, ElementRenderer<?>> renderers =
                Collections.singletonMap(RenderElement.Shape.class, new ShapeRenderer());
        return new RenderEngine(RuntimeEnvironment.getApplication(), renderers);
    }

    @Test
    public void projectIsDrawnIntoABitmapOfTheViewPortSize() {
        RenderData data = new RenderData(Collections.singletonList(redSquare(false)), 200f, 100f);

        Bitmap bitmap = renderer().renderPreview(data, PLAIN);

        assertEquals(200, bitmap.getWidth());
        assertEquals(100, bitmap.getHeight());
        // A width fraction of 0.5 of 200 covers x 0 to 99, so x 50 falls inside the shape and x
        // 150 falls outside, where the pixel stays fully transparent.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(150, 50));
    }

    @Test
    public void regionIsCutFromTheRequestedOutputSize() {
        RenderData data = new RenderData(Collections.singletonList(redSquare(false)), 200f, 100f);

        // Output 400x200 puts the shape on x 0..200; the region 100..300 holds its right half first
        Bitmap region = renderer().renderBitmap(data, PLAIN, 400, 200, new android.graphics.Rect(100, 0, 300, 200));

        // The region is 300-100=200 wide; region x 50 is output x 150, inside the shape, and
        // region x 150 is output x 250, past its right edge.
        assertEquals(200, region.getWidth());
        assertEquals(Color.RED, region.getPixel(50, 100));
        assertEquals(Color.TRANSPARENT, region.getPixel(150, 100));
    }

    @Test
    public void aShapesGradientRunsAcrossTheShapeWhereverItStands() {
        // Right half of the canvas, red at its left edge to blue at its right
        RenderElement.Shape shape = new RenderElement.Shape("shape", new RenderElement.Geometry(0.5f, 1f, 0.5f, 0f), false, false,
                EditorShapeType.RECTANGLE, false, true, false, false, 0f, 0f, 0f, 0f,
                new ColorDescription(new int[]{Color.RED, Color.BLUE}, null), null);

        // An x offset of 0.5 of 200 starts the shape at x 100, so x 102 lies just inside its left
        // edge, where a gradient laid across the shape should still be mostly red.
        int left = renderer().renderPreview(new RenderData(Collections.singletonList(shape), 200f, 100f), PLAIN).getPixel(102, 50);

        // Comparing channels rather than exact values allows for the blend two pixels in, and the
        // hex value in the message shows the actual pixel on failure.
        assertTrue("the shape's left edge " + Integer.toHexString(left), Color.red(left) > Color.blue(left));
    }

    @Test
    public void textIsDrawnWithSmoothEdges() {
        // Full-canvas text in black, with every optional styling argument passed as null or false.
        RenderElement.Text text = new RenderElement.Text("text", new RenderElement.Geometry(1f, 1f, 0f, 0f), false, false,
                EditorTextAlignment.CENTER, "Quote", false, 0f, false, 0f, false, false, null,
                new int[]{Color.BLACK, Color.BLACK}, null, false, null, null, null, null, null, false, null, null, null);
        Map<Class<? extends RenderElement>, ElementRenderer<?>> renderers =
                Collections.singletonMap(RenderElement.Text.class, new TextRenderer());
        Bitmap bitmap = new RenderEngine(RuntimeEnvironment.getApplication(), renderers)
                .renderPreview(new RenderData(Collections.singletonList(text), 200f, 100f), PLAIN);

        // Anti-aliased glyphs have edge pixels that are partly covered
        int partly = 0;
        // Scans all 200 by 100 pixels and counts those whose alpha lies strictly between 0 and
        // 255; solid glyph interiors and empty background are both left out, so only edge blending
        // is counted.
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                int alpha = Color.alpha(bitmap.getPixel(x, y));
                partly += alpha > 0 && alpha < 255 ? 1 : 0;
            }
        }
        assertTrue("partly covered pixels: " + partly, partly > 0);
    }

    @Test
    public void hiddenElementsAreSkipped() {
        // This is the same red square as the first test, so any red at (50,50) could only come
        // from drawing it.
        RenderData data = new RenderData(Collections.singletonList(redSquare(true)), 200f, 100f);

        assertEquals(Color.TRANSPARENT, renderer().renderPreview(data, PLAIN).getPixel(50, 50));
    }

    @Test
    public void elementWithoutARendererFails() {
        // Stroke is not a key in the renderer map, which holds only Shape.
        RenderElement.Stroke stroke = new RenderElement.Stroke("", new RenderElement.Geometry(1f, 1f, 0f, 0f), false, false);
        RenderData data = new RenderData(Collections.singletonList(stroke), 10f, 10f);

        // Any RuntimeException subclass passes the check, since the exact type thrown is not
        // pinned.
        assertThrows(RuntimeException.class, () -> renderer().renderPreview(data, PLAIN));
    }

    @Test
    public void renderDataWithAnImagesBitmapATextsFontAndAShapesColourIsWrittenOut() throws Exception {
        // A 4 by 4 bitmap, a serif typeface and the red square's colour description are what must
        // survive Java serialization, so the write succeeds only if RenderData stores them in a
        // serializable form.
        RenderElement.Image image = new RenderElement.Image("image", new RenderElement.Geometry(1f, 1f, 0f, 0f), false, false,
                -1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), ImageScaleType.CENTER_CROP, false, 0f, ImageShapeType.RECTANGLE);
        RenderElement.Text text = new RenderElement.Text("text", new RenderElement.Geometry(1f, 1f, 0f, 0f), false, false,
                EditorTextAlignment.CENTER, "Quote", false, 0f, false, 0f, false, false, Typeface.SERIF,
                null, null, false, null, null, null, null, null, false, null, null, null);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing to an in-memory byte array and reading it straight back makes a full round trip
        // without a file.
        new ObjectOutputStream(bytes).writeObject(new RenderData(Arrays.asList(image, text, redSquare(false)), 200f, 100f));
        RenderData read = (RenderData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // Element order is kept through the round trip, so index 1 is still the text.
        assertEquals("Quote", ((RenderElement.Text) read.getElements().get(1)).getText());
    }
}
