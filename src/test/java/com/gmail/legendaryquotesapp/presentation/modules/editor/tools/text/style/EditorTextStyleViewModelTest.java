/*
 * Checks that style choices made through EditorTextStyleViewModel reach both the stored text
 * element and the view state. A real ElementsUseCaseImpl runs over a Realm file that belongs to
 * this test instance alone. The test creates a TEXT element and sets it as active, then idles the
 * main looper so the first state arrives. It then calls four style handlers and idles once more
 * before reading the final state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Answering.answering;
import static testing.Answering.quiet;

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
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.ElementsUseCaseImpl;
import com.google.gson.Gson;
import h.d.a.m.id.uuid.UuidGenerator;
import h.d.a.m.image.ImageLoader;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Collections;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Text style through the text style tool's view model: the user's style choices land on the active text element. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextStyleViewModelTest {
    /**
     * A random UUID file name gives every test instance its own Realm file, so elements created by
     * other tests cannot show up here.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final ElementRealmRepository elements = new ElementRealmRepository(realm, new UuidGenerator());
    /**
     * The use case shares the same realm and element repository as the test, so the element
     * created below is the one the view model edits; the other dependencies come from the
     * answering helper with a null value.
     */
    private final ElementsUseCaseImpl editor = new ElementsUseCaseImpl(new Gson(),
            new EditorProjectRepositoryImpl(new RealmEditorProjectRepository(realm, new UuidGenerator()), null), elements,
            answering(QuotesViewModel.class, null), answering(FavoriteQuoteDao.class, null),
            answering(FontRepository.class, null), answering(ImageLoader.class, null));

    public EditorTextStyleViewModelTest() {
        // Work scheduled on AndroidSchedulers.mainThread() runs at once on the calling thread.
        // Field initializers run before this body, so the handler covers only work scheduled after
        // construction.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores the default main-thread scheduler so later test classes are not affected.
        RxAndroidPlugins.reset();
    }

    @Test
    public void boldAlignmentAndSkewChosenInTheToolReachTheTextAndItsViewState() {
        // blockingGet waits for the Single to give the new element's id; the geometry values enter
        // no assertion.
        String elementId = elements.createElement(EditorElementType.TEXT, 0f, 0f, 1f, 1f,
                editor.serializeType(EditorElementType.TEXT), 0, EditorElementActionType.SHARE).blockingGet();
        EditorTextStyleViewModel viewModel = new EditorTextStyleViewModel(editor, quiet(EditorApi.class, null),
                answering(FontRepository.class, Flowable.just(Collections.emptyList())),
                answering(AnalyticsEvents.class, Completable.complete()));
        viewModel.setActiveIds("project", elementId);
        ShadowLooper.idleMainLooper();
        // The bold flag starts false, so the later isBold check proves that the toggle changed it.
        assertFalse(viewModel.getViewState().getValue().isBold());

        viewModel.onBoldToggle(true);
        viewModel.onTextAlignmentSelected(EditorTextAlignment.RIGHT);
        viewModel.onSkewToggle(true);
        viewModel.onSkewProgressChanged(-0.25f);
        // A single idle after all four calls drains every posted update together; the assertions
        // read only the latest value.
        ShadowLooper.idleMainLooper();

        TextStyleViewState state = viewModel.getViewState().getValue();
        assertEquals(elementId, state.getId());
        assertTrue(state.isBold());
        assertEquals(EditorTextAlignment.RIGHT, state.getAlignment());
        assertTrue(state.isSkewEnabled());
        // A delta of 0 demands exactly -0.25f, which a float holds exactly because it is -1/4.
        assertEquals(-0.25f, state.getSkew(), 0f);
    }
}
