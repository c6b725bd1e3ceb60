/*
 * Checks EditorWidgetViewModel on a widget template project for a user who holds no entitlements.
 * A project is saved through a real EditorProjectRepositoryImpl, and its id is then passed to the
 * view model. One-shot actions are collected in order from getViewEffects. The first is a Finish
 * that asks for billing of the golden key product; once export form data arrives, the second asks
 * the user to choose the export file. Analytics calls go through a reflection proxy that records
 * each method name together with its arguments.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.events.AnalyticsEvents;
import app.export.size.ExportFormData;
import app.fonts.FontRepository;
import app.query.ImageFormat;
import app.quote.feed.QuotesViewModel;
import app.quotes.model.FavoriteQuoteDao;
import app.state.editor.EditorApi;
import com.gmail.legendaryquotesapp.billing.BillingProducts;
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
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import static testing.Answering.answering;

/** The widget editor's view model: export naming, and the unpaid widget template. */
@RunWith(RobolectricTestRunner.class)
public class EditorWidgetViewModelTest {
    /**
     * A random file name gives each test instance a fresh Realm, so no project from another test
     * is present.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final EditorProjectRepositoryImpl projects =
            new EditorProjectRepositoryImpl(new RealmEditorProjectRepository(realm, new UuidGenerator()), null);
    /**
     * Filled by the analytics proxy; each entry is the method name followed by Arrays.toString of
     * its arguments.
     */
    private final List<String> loggedEvents = new ArrayList<>();

    public EditorWidgetViewModelTest() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void unpaidWidgetTemplateFinishesForBillingAndExportAsksForTheNamedFile() {
        // A WIDGET_TEMPLATE project with no elements and USER origin; blockingGet waits for its
        // id.
        String projectId = projects.createProject("Widget", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Collections.emptyList(), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        // Built after the project exists and shares the projects repository, so the use case and
        // the view model see the same project.
        ElementsUseCaseImpl editor = new ElementsUseCaseImpl(new Gson(), projects,
                new ElementRealmRepository(realm, new UuidGenerator()), answering(QuotesViewModel.class, null),
                answering(FavoriteQuoteDao.class, null), answering(FontRepository.class, null), answering(ImageLoader.class, null));
        // A JDK dynamic proxy implements every AnalyticsEvents method at once: each call is logged
        // and answered with a completed Completable.
        AnalyticsEvents analytics = (AnalyticsEvents) Proxy.newProxyInstance(AnalyticsEvents.class.getClassLoader(),
                new Class<?>[]{AnalyticsEvents.class}, (proxy, method, args) -> {
                    loggedEvents.add(method.getName() + Arrays.toString(args));
                    return Completable.complete();
                });
        EditorWidgetViewModel viewModel = new EditorWidgetViewModel(projects, editor, answering(EditorApi.class, null),
                answering(EntitlementsSource.class, Flowable.just(Collections.emptyMap())), analytics);
        List<WidgetEditorAction> effects = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every effect is appended, so index 0 and
        // index 1 are the first and second effects emitted.
        viewModel.getViewEffects().observeForever(effects::add);

        viewModel.onProjectIdChanged(projectId);
        ShadowLooper.idleMainLooper();
        // The cast fails if the first effect is any other action type.
        WidgetEditorAction.Finish finish = (WidgetEditorAction.Finish) effects.get(0);
        assertTrue(finish.getWithBilling());
        assertEquals(BillingProducts.instance.getGoldenKeySku().getSku(), finish.getSku());
        assertTrue(viewModel.getViewState().getValue().getShowWatermark());

        // Width 1080, height 1920, base name quote, PNG format.
        viewModel.onExportDataChanged(new ExportFormData(1080, 1920, "quote", ImageFormat.PNG));
        ShadowLooper.idleMainLooper();
        WidgetEditorAction.ShowExportFileSelection selection = (WidgetEditorAction.ShowExportFileSelection) effects.get(1);
        // The file name is the base name plus the format's extension: quote plus .png gives
        // quote.png.
        assertEquals("quote.png", selection.getFileName());
        assertEquals(ImageFormat.PNG, selection.getFileFormatType());
        // Two separate arguments would print as [1080, 1920], so the logged [1080:1920] shows that
        // logExportSize received one argument whose toString is 1080:1920.
        assertTrue(loggedEvents.contains("logExportSize[1080:1920]"));
    }
}
