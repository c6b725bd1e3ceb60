package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.render.RenderData;
import app.render.RenderElement;
import app.render.RenderOptions;

import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import java.util.Collections;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorInjectorsTest {

    /** G11: the renderer the component hands the widgets draws a project with every layer the options ask for. */
    @Test
    public void componentRendererDrawsAWidgetProjectWithAllLayers() {
        AppComponentImpl component = (AppComponentImpl) AppComponentImpl.createFactory()
                .application(RuntimeEnvironment.getApplication()).build();
        RenderElement.Shape shape = new RenderElement.Shape("shape", new RenderElement.Geometry(0.5f, 1f, 0f, 0f), true, false,
                EditorShapeType.RECTANGLE, false, true, false, false, 0f, 0f, 0f, 0f,
                new ColorDescription(new int[]{Color.RED, Color.RED}, null), null);
        // Grid background, selection frame, watermark text and image, and viewport stroke each need their renderer.
        RenderOptions all = new RenderOptions(true, true, true, true, new Triple<>(false, -1, -1));

        Bitmap bitmap = component.rendererProvider.get().renderBitmap(new RenderData(Collections.singletonList(shape), 200f, 100f),
                all, 400, 200, new android.graphics.Rect(0, 0, 400, 200));

        assertEquals(400, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
    }
}
