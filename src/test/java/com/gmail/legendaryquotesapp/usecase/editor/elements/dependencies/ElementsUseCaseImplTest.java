/*
 * Builds ElementsUseCaseImpl over real Realm-backed element and project repositories and drives it
 * end to end. Elements and projects are created through the repositories, properties are changed
 * through the use case, and the results are read back as RenderData, element properties or a
 * bounds lookup. The quote, favourite, font and image collaborators throw on any call, so these
 * tests only pass while the elements they use never need those sources. The main-thread scheduler
 * is swapped for a trampoline while an instance exists and reset after each test.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.fonts.FontRepository;
import app.quote.feed.QuotesViewModel;
import app.quotes.model.FavoriteQuoteDao;
import app.render.RenderData;
import android.graphics.RectF;
import app.render.RenderElement;
import arrow.core.Option;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.io.editor.realm.ElementRealmRepository;
import com.gmail.legendaryquotesapp.io.editor.realm.RealmEditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.repository.EditorProjectRepositoryImpl;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;
import com.google.gson.Gson;
import h.d.a.m.id.uuid.UuidGenerator;
import h.d.a.m.image.ImageLoader;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ElementEditor that widgets and previews use: a project's elements become render data. */
@RunWith(RobolectricTestRunner.class)
public class ElementsUseCaseImplTest {
    /**
     * JUnit makes a new instance per test, and the random name gives each one its own Realm file,
     * so no test sees another's elements or projects.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    /**
     * Both repositories share this realm, so an element created here is visible to projects and to
     * the use case.
     */
    private final ElementRealmRepository elements = new ElementRealmRepository(realm, new UuidGenerator());
    private final EditorProjectRepositoryImpl projects =
            new EditorProjectRepositoryImpl(new RealmEditorProjectRepository(realm, new UuidGenerator()), null);

    // Quote, font and image sources are only read for elements that depend on them; these are not called.
    @SuppressWarnings("unchecked")
    private static <T> T notCalled(Class<T> type) {
        // Any call fails with the method's name as the message, which shows which collaborator a
        // change started to need.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        });
    }

    /**
     * Field initializers run in order, so the repositories above exist before the use case is
     * built from them.
     */
    private final ElementsUseCaseImpl editor = new ElementsUseCaseImpl(new Gson(), projects, elements,
            notCalled(QuotesViewModel.class), notCalled(FavoriteQuoteDao.class), notCalled(FontRepository.class),
            notCalled(ImageLoader.class));

    public ElementsUseCaseImplTest() {
        // With the trampoline, work the use case schedules on the Android main thread runs at once
        // on the calling thread, which is what lets the blocking calls return.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resets the main-thread handler so the trampoline does not carry over into other tests.
        RxAndroidPlugins.reset();
    }

    @Test
    public void addedShapeIsRenderedWithItsUpdatedStyleAndGeometry() {
        String elementId = elements.createElement(EditorElementType.SHAPE, 0.25f, 0.5f, 0.5f, 0.25f,
                editor.serializeType(EditorElementType.SHAPE), 0, EditorElementActionType.OPEN_APP).blockingGet();
        String projectId = projects.createProject("Project", EditorProjectType.values()[0], 2f,
                Collections.emptyList(), Collections.singletonList(elementId), ProjectOrigin.USER, null).blockingGet();

        // blockingAwait rethrows if the update fails, so a refused property would fail the test
        // here.
        editor.updateProperty(elementId, RenderProperty.SHAPE_TYPE, EditorShapeType.CIRCLE).blockingAwait();
        // blockingFirst takes only the first emission, which already reflects the update because
        // it completed first.
        Option<RenderData> data = editor.observeImageData(projectId, 200f, 100f).blockingFirst();

        RenderData renderData = data.orNull();
        // The render data keeps the requested viewport width of 200.
        assertEquals(200f, renderData.getViewPortWidth(), 0f);
        assertEquals(1, renderData.getElements().size());
        RenderElement.Shape shape = (RenderElement.Shape) renderData.getElements().get(0);
        assertEquals(elementId, shape.getId());
        assertEquals(EditorShapeType.CIRCLE, shape.getShapeType());
        // Fill was never set on this shape, so the render data reports it as enabled without being
        // asked.
        assertTrue(shape.isFillEnabled());
        assertEquals(new RenderElement.Geometry(0.5f, 0.25f, 0.25f, 0.5f), shape.getGeometry());
    }

    /** The properties the text tools read: a styled text element reports its new style. */
    @Test
    public void textToolPropertyIsStoredAndReadBack() {
        String elementId = elements.createElement(EditorElementType.TEXT, 0f, 0f, 1f, 1f,
                editor.serializeType(EditorElementType.TEXT), 0, EditorElementActionType.SHARE).blockingGet();

        editor.updateProperty(elementId, RenderProperty.BOLD, true).blockingAwait();
        EditorElementProperties.Text text = (EditorElementProperties.Text) editor.observeElement(elementId).blockingFirst();

        assertTrue(text.isBold());
        // The text was never set, so "Text" is what a new text element reports.
        assertEquals("Text", text.getCustomText());
        // The action type given at creation is carried through to the properties.
        assertEquals(EditorElementActionType.SHARE, text.getActionType());
    }

    @Test
    public void missingProjectGivesNoRenderData() {
        // An unknown project id is reported as an empty Option, not as an error.
        assertTrue(editor.observeImageData("no-such-project", 200f, 100f).blockingFirst().isEmpty());
    }

    @Test
    public void propertyOfTheWrongTypeIsRefused() {
        String elementId = elements.createElement(EditorElementType.SHAPE, 0f, 0f, 1f, 1f,
                editor.serializeType(EditorElementType.SHAPE), 0, EditorElementActionType.OPEN_APP).blockingGet();

        // SHAPE_FILL is given a String; the Completable's blockingGet returns its error instead of
        // throwing, so the test can check the error's type.
        Throwable error = editor.updateProperty(elementId, RenderProperty.SHAPE_FILL, "yes").blockingGet();
        assertTrue(error instanceof IllegalArgumentException);
    }

    /** The widget's cell lookup, run again, still checks the whole cell after an earlier hit. */
    @Test
    public void cellLookupRunAgainFindsTheElementNowVisibleInTheCell() {
        // Left spans x from 0 to 0.5 and right from 0.5 to 1, so the cell from 0.25 to 0.75
        // overlaps both.
        String left = elements.createElement(EditorElementType.SHAPE, 0f, 0f, 0.5f, 1f,
                editor.serializeType(EditorElementType.SHAPE), 0, EditorElementActionType.OPEN_APP).blockingGet();
        String right = elements.createElement(EditorElementType.SHAPE, 0.5f, 0f, 0.5f, 1f,
                editor.serializeType(EditorElementType.SHAPE), 1, EditorElementActionType.SHARE).blockingGet();
        String projectId = projects.createProject("Project", EditorProjectType.values()[0], 1f,
                Collections.emptyList(), Arrays.asList(left, right), ProjectOrigin.USER, null).blockingGet();
        // With right hidden, only left is visible in the cell on the first run.
        elements.setHidden(right, true).blockingAwait();
        // The same Single is subscribed twice; each blockingGet runs the lookup again against the
        // current hidden flags.
        Single<Option<EditorElement>> lookup = editor.observeBounds(projectId, new RectF(0.25f, 0.25f, 0.75f, 0.75f));
        assertEquals(left, lookup.blockingGet().orNull().getId());

        elements.setHidden(left, true).blockingAwait();
        elements.setHidden(right, false).blockingAwait();
        // After the visibility is swapped, the second run must return right, so nothing from the
        // first run decides the answer.
        assertEquals(right, lookup.blockingGet().orNull().getId());
    }
}
