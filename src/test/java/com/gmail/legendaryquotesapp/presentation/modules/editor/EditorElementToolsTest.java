/*
 * Robolectric tests for the editor's image, shape, icon and shape-colour tools. Each tool's view
 * model is built on a shared elements use case over a private Realm, an EditorApi that reports a
 * widget-template project, and quiet analytics. Each test creates an element of one type, binds a
 * view model to it with setActiveIds, sends user actions, and then checks either the stored
 * element properties or the posted view state. Main-looper tasks are idled before view state is
 * read, so the LiveData value is current.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testing.Answering.answering;
import static testing.Answering.quiet;

import android.net.Uri;

import app.analytics.events.AnalyticsEvents;
import app.fonts.FontRepository;
import app.quote.feed.QuotesViewModel;
import app.quotes.model.FavoriteQuoteDao;
import app.state.editor.EditorApi;
import arrow.core.Some;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.realm.ElementRealmRepository;
import com.gmail.legendaryquotesapp.io.editor.realm.RealmEditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.repository.EditorProjectRepositoryImpl;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.EditorImagePropertiesViewEffects;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.EditorImagePropertiesViewState;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.ImagePropertiesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.EditorShapeStyleViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.EditorShapeStyleViewState;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state.EditorIconPropertiesViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color.EditorShapeColorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.ElementsUseCaseImpl;
import com.google.gson.Gson;
import h.d.a.m.id.uuid.UuidGenerator;
import h.d.a.m.image.ImageLoader;
import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The image, shape and colour tools show the active element and write the user's changes to it. */
@RunWith(RobolectricTestRunner.class)
public class EditorElementToolsTest {
    /**
     * A new random-named Realm for each test instance keeps the elements of one test away from the
     * others.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final ElementRealmRepository elements = new ElementRealmRepository(realm, new UuidGenerator());
    /**
     * The use case writes through the same element repository the tests read from, so stored()
     * sees each tool's changes.
     */
    private final ElementsUseCaseImpl editor = new ElementsUseCaseImpl(new Gson(),
            new EditorProjectRepositoryImpl(new RealmEditorProjectRepository(realm, new UuidGenerator()), null), elements,
            answering(QuotesViewModel.class, null), answering(FavoriteQuoteDao.class, null),
            answering(FontRepository.class, null), answering(ImageLoader.class, null));
    /**
     * The EditorApi answers observeProjectType with a single Some(WIDGET_TEMPLATE), so every tool
     * here treats the project as a widget template.
     */
    private final EditorApi widgetProject = answering(EditorApi.class, "observeProjectType",
            Flowable.just(new Some<>(EditorProjectType.WIDGET_TEMPLATE)));
    private final AnalyticsEvents analytics = quiet(AnalyticsEvents.class, null);

    public EditorElementToolsTest() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
    }

    /**
     * Creates an element of the given type at origin with size 1×1 and the use case's default
     * serialised properties for that type. blockingGet returns the new element's id.
     */
    private String element(EditorElementType type) {
        return elements.createElement(type, 0f, 0f, 1f, 1f, editor.serializeType(type), 0,
                EditorElementActionType.OPEN_APP).blockingGet();
    }

    /**
     * The first emission of observeElement is the element's current stored properties, read
     * straight from the store.
     */
    private EditorElementProperties stored(String elementId) {
        return editor.observeElement(elementId).blockingFirst();
    }

    @Test
    public void shapeStyleToolShowsTheActiveShapeAndWritesItsStroke() {
        String shapeId = element(EditorElementType.SHAPE);
        EditorShapeStyleViewModel viewModel = new EditorShapeStyleViewModel(editor, widgetProject, analytics);
        // "project" is only a label here; the tools act on the element id.
        viewModel.setActiveIds("project", shapeId);
        ShadowLooper.idleMainLooper();
        // A freshly created shape shows fill enabled before any change.
        assertTrue(viewModel.getViewState().getValue().isFillEnabled());

        viewModel.onToggleStyleStroke(true);
        // The stroke is enabled before its width is set, and both are then read back from the
        // store rather than from view state.
        viewModel.onStrokeWidthChanged(4f);

        EditorElementProperties.Shape shape = (EditorElementProperties.Shape) stored(shapeId);
        assertTrue(shape.isStrokeEnabled());
        // A delta of 0 requires the stored width to be exactly 4.
        assertEquals(4f, shape.getStrokeWidth(), 0f);
    }

    @Test
    public void shapeColourToolWritesTheFillColourTheShapeReadsBack() {
        String shapeId = element(EditorElementType.SHAPE);
        EditorShapeColorViewModel viewModel = new EditorShapeColorViewModel(editor, widgetProject, analytics);
        viewModel.setActiveIds("project", shapeId);

        // One colour, opaque red in ARGB, with a null second argument, which gives a solid fill.
        viewModel.onFillColorSelected(new ColorDescription(new int[]{0xFFFF0000}, null));

        EditorElementProperties.Shape shape = (EditorElementProperties.Shape) stored(shapeId);
        // The stored fill keeps the same ARGB values array that was passed in.
        assertArrayEquals(new int[]{0xFFFF0000}, shape.getFillColor().getValues());
        // The looper is idled only before view state is read. The stored colour was already
        // checked without idling.
        ShadowLooper.idleMainLooper();
        assertEquals(shapeId, viewModel.getViewState().getValue().elementId);
    }

    /** An image follows the current author, or is the user's own: custom means neither author nor default. */
    @Test
    public void imageToolSwitchesBetweenAuthorAndOwnImage() {
        String imageId = element(EditorElementType.IMAGE);
        ImagePropertiesViewModel viewModel = new ImagePropertiesViewModel(editor, widgetProject, analytics);
        viewModel.setActiveIds("project", imageId);

        // Choosing the author source makes the image depend on the current author, which rules out
        // custom.
        viewModel.onAuthorSourceSelected();
        ShadowLooper.idleMainLooper();
        EditorImagePropertiesViewState state = viewModel.getViewState().getValue();
        assertTrue(state.isDependantOnAuthor());
        assertFalse(state.isCustom());

        viewModel.onCustomSourceSelected();
        viewModel.onCustomImageSelectionClicked();
        // After switching to a custom source and clicking to pick an image, the chosen URI is
        // handed to the view model as if it came from the picker.
        viewModel.addImageElementFromUri(Uri.parse("content://images/1"));
        ShadowLooper.idleMainLooper();
        state = viewModel.getViewState().getValue();
        assertTrue(state.isCustom());
        // The custom URI is kept as its string form.
        assertEquals("content://images/1", state.getCustomUri());
        // assertSame fits because the effect is a single shared instance. Clicking to pick an
        // image is what posts it.
        assertSame(EditorImagePropertiesViewEffects.PickImageEffect.instance, viewModel.getViewEffects().getValue());
    }

    /** The favourite icon shows only while the element reacts to the quote being a favourite; turning it off removes the setting. */
    @Test
    public void iconToolTogglesTheFavouriteQuoteReaction() {
        String iconId = element(EditorElementType.ICON);
        EditorIconPropertiesViewModel viewModel = new EditorIconPropertiesViewModel(editor, widgetProject, analytics);
        viewModel.setActiveIds("project", iconId);

        // Turning the favourite-quote dependency on should make the view state show the reaction.
        viewModel.onFavoriteQuoteDependencyChange(true);
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getViewState().getValue().isFavoriteQuoteReactionEnabled());

        // Turning it off again should clear the reaction from the view state.
        viewModel.onFavoriteQuoteDependencyChange(false);
        ShadowLooper.idleMainLooper();
        assertFalse(viewModel.getViewState().getValue().isFavoriteQuoteReactionEnabled());
    }
}
