/*
 * Robolectric test for the text-colour tool. It creates a text element in a private Realm and
 * binds an EditorTextColorViewModel to it through the elements use case. It then sets a two-colour
 * gradient, turns on the outline and sets its width. After one idle of the main looper, the posted
 * view state must carry the element id, the same gradient, the outline on and width 4.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Answering.answering;
import static testing.Answering.quiet;

import android.graphics.Color;
import app.analytics.events.AnalyticsEvents;
import app.fonts.FontRepository;
import app.quote.feed.QuotesViewModel;
import app.quotes.model.FavoriteQuoteDao;
import app.state.editor.EditorApi;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.realm.ElementRealmRepository;
import com.gmail.legendaryquotesapp.io.editor.realm.RealmEditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.repository.EditorProjectRepositoryImpl;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.ElementsUseCaseImpl;
import com.google.gson.Gson;
import h.d.a.m.id.uuid.UuidGenerator;
import h.d.a.m.image.ImageLoader;
import io.reactivex.Completable;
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

/** Text colour: a gradient and an outline chosen in the colour tool are stored on the text and shown back. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextColorViewModelTest {
    /**
     * A random Realm name gives each test instance its own store.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final ElementRealmRepository elements = new ElementRealmRepository(realm, new UuidGenerator());
    /**
     * The use case and the element repository share the Realm, so the view model writes to and
     * reads from the element created below.
     */
    private final ElementsUseCaseImpl editor = new ElementsUseCaseImpl(new Gson(),
            new EditorProjectRepositoryImpl(new RealmEditorProjectRepository(realm, new UuidGenerator()), null), elements,
            answering(QuotesViewModel.class, null), answering(FavoriteQuoteDao.class, null),
            answering(FontRepository.class, null), answering(ImageLoader.class, null));

    public EditorTextColorViewModelTest() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void gradientTextColourAndOutlineComeBackFromTheElement() {
        // The text element is created with default serialised text properties. blockingGet returns
        // its id for setActiveIds.
        String elementId = elements.createElement(EditorElementType.TEXT, 0f, 0f, 1f, 1f,
                editor.serializeType(EditorElementType.TEXT), 0, EditorElementActionType.SHARE).blockingGet();
        // Analytics answers with an already completed Completable, so tracking calls finish at
        // once.
        EditorTextColorViewModel viewModel = new EditorTextColorViewModel(editor, quiet(EditorApi.class, null),
                answering(AnalyticsEvents.class, Completable.complete()));
        viewModel.setActiveIds("project", elementId);
        // Two stops: red at 0.2 and blue at 1.0, with one position for each colour.
        ColorDescription gradient = new ColorDescription(new int[]{Color.RED, Color.BLUE}, new float[]{0.2f, 1f});

        viewModel.setSelectedTextColor(gradient);
        viewModel.setStrokeEnabled(true);
        viewModel.setStrokeWidth(4f);
        // A single idle after all three setters means the view state read next reflects all three
        // changes.
        ShadowLooper.idleMainLooper();

        EditorTextColorViewState state = viewModel.getViewState().getValue();
        assertEquals(elementId, state.getId());
        // assertEquals compares with equals, so the state may hold this same description or an
        // equal copy.
        assertEquals(gradient, state.getSelectedTextColor());
        assertTrue(state.isStrokeEnabled());
        // A delta of 0 requires the stroke width in the state to be exactly 4.
        assertEquals(4f, state.getStrokeWidth(), 0f);
    }
}
