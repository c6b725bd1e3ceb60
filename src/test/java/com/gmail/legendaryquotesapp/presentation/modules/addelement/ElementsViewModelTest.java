/*
 * Robolectric test for the editor's element view model, backed by a private Realm that holds both
 * the projects and the elements. A project is created first, and the elements use case and view
 * model are then wired to those stores. The entitlements source emits an empty map and analytics
 * completes at once. The view model selects the project, opens the element menu, and adds a shape.
 * The test checks that the shape's id joins the stored project, the menu closes, the watermark
 * shows, and the active project stays the one selected.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.analytics.events.AnalyticsEvents;
import app.fonts.FontRepository;
import app.quote.feed.QuotesViewModel;
import app.quotes.model.FavoriteQuoteDao;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.io.editor.realm.ElementRealmRepository;
import com.gmail.legendaryquotesapp.io.editor.realm.RealmEditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.repository.EditorProjectRepositoryImpl;
import com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies.ElementsUseCaseImpl;
import com.google.gson.Gson;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.id.uuid.UuidGenerator;
import h.d.a.m.image.ImageLoader;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import static testing.Answering.answering;

/** Composing a project through the editor's view model: an element added from the menu joins the open project. */
@RunWith(RobolectricTestRunner.class)
public class ElementsViewModelTest {
    /**
     * A random Realm name gives each test instance a separate store. The project and element
     * repositories both sit on it.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final ElementRealmRepository elements = new ElementRealmRepository(realm, new UuidGenerator());
    /**
     * The second constructor argument is passed as null, so this test uses only the Realm-backed
     * path.
     */
    private final EditorProjectRepositoryImpl projects =
            new EditorProjectRepositoryImpl(new RealmEditorProjectRepository(realm, new UuidGenerator()), null);

    public ElementsViewModelTest() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void addedElementJoinsTheProjectAndClosesTheMenuWithTheWatermarkShownUnpaid() {
        // The first declared project type is used. blockingGet returns the new project's id for
        // the view model to select.
        String projectId = projects.createProject("Project", EditorProjectType.values()[0], 1f,
                Collections.emptyList(), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        ElementsUseCaseImpl editor = new ElementsUseCaseImpl(new Gson(), projects, elements,
                answering(QuotesViewModel.class, null), answering(FavoriteQuoteDao.class, null),
                answering(FontRepository.class, null), answering(ImageLoader.class, null));
        // Entitlements emit an empty map, so the user has no paid entitlement and the watermark is
        // expected to show.
        ElementsViewModel viewModel = new ElementsViewModel(projects, elements, editor,
                answering(EntitlementsSource.class, Flowable.just(Collections.emptyMap())),
                answering(AnalyticsEvents.class, Completable.complete()));

        // The project is selected first, so the element added later has a project to join.
        viewModel.selectProject(projectId);
        viewModel.showElementSelection();
        // Idling the main looper delivers the pending state updates before getState is read.
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getState().getValue().getShowElementSelection());

        viewModel.addElement(EditorElementType.SHAPE);
        // Idling again lets the add finish and the new state be posted before the project is read
        // from the store.
        ShadowLooper.idleMainLooper();

        // Reading the project back from the repository, not from view state, proves the element id
        // was written to the store.
        List<String> ids = projects.getProject(projectId).blockingFirst().orNull().getElementIds();
        assertEquals(1, ids.size());
        EditorViewState state = viewModel.getState().getValue();
        // Adding an element closes the menu the earlier call opened.
        assertFalse(state.getShowElementSelection());
        assertTrue(state.getShowWatermark());
        assertEquals(projectId, state.getActiveProjectId());
    }
}
