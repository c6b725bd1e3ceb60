/*
 * Checks two objects the dependency component hands out, under Robolectric with native graphics:
 * the renderer that draws a project's render data into a bitmap, and the element editor that reads
 * projects back from the Realm store. The first test uses the already running component. The
 * second builds a new component from its factory after Realm is initialised, then stores a project
 * and observes it through that component's editor.
 */
package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.render.RenderData;
import app.render.RenderElement;
import app.render.RenderOptions;

import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import arrow.core.None;
import arrow.core.Option;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.io.editor.realm.RealmEditorProjectRepository;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import io.realm.Realm;

import java.util.Collections;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes renderBitmap draw real pixels, which the colour check reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorInjectorsTest {

    /** The renderer the running program hands the widgets and previews draws a project at the asked size with every layer the options ask for. */
    @Test
    public void componentRendererDrawsAWidgetProjectWithAllLayers() {
        AppComponentImpl component = TestComponents.running();
        // Both colour values are red, so the shape's pixels come out pure red whatever fill the
        // description makes of them.
        RenderElement.Shape shape = new RenderElement.Shape("shape", new RenderElement.Geometry(0.5f, 1f, 0f, 0f), true, false,
                EditorShapeType.RECTANGLE, false, true, false, false, 0f, 0f, 0f, 0f,
                new ColorDescription(new int[]{Color.RED, Color.RED}, null), null);
        // Grid background, selection frame, watermark text and image, and viewport stroke each need their renderer.
        RenderOptions all = new RenderOptions(true, true, true, true, new Triple<>(false, -1, -1));

        // The 200x100 project is drawn into a 400x200 bitmap, the same 2:1 ratio at twice the
        // size, and the rectangle covers the whole bitmap.
        Bitmap bitmap = component.rendererProvider.get().renderBitmap(new RenderData(Collections.singletonList(shape), 200f, 100f),
                all, 400, 200, new android.graphics.Rect(0, 0, 400, 200));

        assertEquals(400, bitmap.getWidth());
        // The point (100, 100) is a quarter across and halfway down the 400x200 bitmap, and it
        // must show the shape's red.
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
    }

    /** The element editor the component hands out reads projects from the shared store: a new project renders empty at the asked size. */
    @Test
    public void componentElementEditorRendersAStoredProjectAndNoneForAMissingOne() {
        // Realm must be initialised before the default instance is opened below and before the
        // component's providers reach the store.
        Realm.init(RuntimeEnvironment.getApplication());
        AppComponentImpl component = (AppComponentImpl) AppComponentImpl.createFactory()
                .application(RuntimeEnvironment.getApplication()).build();
        ElementEditor editor = component.elementEditorProvider.get();
        // The project is written on the default Realm instance, the store the editor reads, with
        // ids from the application module's generator.
        String projectId = new RealmEditorProjectRepository(Realm.getDefaultInstance(), IdGeneratorFactory.create(new ApplicationModule()).get())
                .createProject("p", EditorProjectType.WIDGET_TEMPLATE, 1f, Collections.emptyList(), Collections.emptyList(),
                        ProjectOrigin.USER, null).blockingGet();

        // The first emission is enough: a project with no elements gives render data with an empty
        // list at the asked 200x100 size.
        Option<RenderData> data = editor.observeImageData(projectId, 200f, 100f).blockingFirst();

        assertEquals(new RenderData(Collections.emptyList(), 200f, 100f), data.orNull());
        // An id that no stored project has gives None rather than an error.
        assertEquals(None.INSTANCE, editor.observeImageData("missing", 200f, 100f).blockingFirst());
    }
}
