/*
 * Robolectric tests for the theme repository. The repository reads from a private Realm, loads
 * bundled themes from the app's assets with Gson, and uses a themes API that always fails. setUp
 * makes the io and main-thread schedulers run work on the calling thread, and tearDown restores
 * them. The tests cover importing the two bundled themes and reading one back with its colours,
 * the default version of a DTO parsed without one, a refresh that survives the server failing, and
 * the sequence a preview store emits while a theme is previewed and cleared.
 */
package com.gmail.legendaryquotesapp.io.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.theme.preview2.ThemePreviewStore;
import com.gmail.legendaryquotesapp.io.themes.impl.assets.AssetThemesRepository;
import com.gmail.legendaryquotesapp.io.themes.local.RealmThemeLocalSource;
import com.gmail.legendaryquotesapp.io.themes.repository.ThemeRepositoryImpl;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import arrow.core.Option;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.subscribers.TestSubscriber;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The bundled themes are imported into the local store, from which the theme screens read them. */
@RunWith(RobolectricTestRunner.class)
public class ThemeImportTest {
    /**
     * Each test instance gets its own randomly named store, so imported themes do not carry across
     * tests.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private ThemeRepositoryImpl repository;

    @Before
    public void setUp() {
        // With trampoline schedulers, work meant for io or the main thread runs on the test
        // thread, so blocking calls return finished results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The API ignores the versions it is given and always errors, so any refresh path that
        // reaches the server sees a failure.
        ThemesApi offline = versions -> Single.error(new IllegalStateException("offline"));
        repository = new ThemeRepositoryImpl(new RealmThemeLocalSource(realm),
                new AssetThemesRepository(RuntimeEnvironment::getApplication, new Gson()), offline);
    }

    @After
    public void tearDown() {
        // Resetting both plugins keeps the trampoline handlers out of other test classes that run
        // in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void bundledThemesAreStoredWithTheirColours() {
        repository.importLocalThemes().blockingAwait();

        List<? extends Theme> themes = repository.getThemes().blockingFirst();
        // The assets hold two bundled themes. Theme "1" is the one named Dark.
        assertEquals(2, themes.size());
        Option<Theme> dark = repository.getThemeById("1").blockingFirst();
        assertTrue(dark.isDefined());
        Theme theme = dark.orNull();
        assertEquals("Dark", theme.getName());
        assertEquals("#121212", theme.getColors().get("color_primary_dark"));
        // The first colour-state entry for "button" is expected to list just the pressed state.
        assertEquals(Collections.singletonList("state_pressed"), theme.getColorStates().get("button").get(0).getStates());
        // An id that was never imported gives an empty Option rather than an error.
        assertFalse(repository.getThemeById("7").blockingFirst().isDefined());
    }

    @Test
    public void aThemeSentWithoutAVersionReadsVersionZero() {
        // The JSON has no version key. The test pins that getVersion then reads "0".
        ThemeDTO theme = new Gson().fromJson("{\"id\": \"5\", \"name\": \"Plain\", \"colors\": {}, \"colorStates\": {}}", ThemeDTO.class);

        assertEquals("0", theme.getVersion());
    }

    @Test
    public void refreshKeepsTheBundledThemesWhenTheServerFails() {
        // blockingAwait would rethrow an error from the Completable, so passing here means the
        // refresh completes even though the API failed.
        repository.refreshThemes().blockingAwait();

        // The failed refresh leaves both imported bundled themes in place.
        assertEquals(2, repository.getThemes().blockingFirst().size());
    }

    @Test
    public void onboardingPreviewShowsTheChosenThemeUntilCleared() {
        ThemePreviewStore store = new ThemePreviewStore(repository);
        store.refreshThemes().blockingAwait();
        // Subscribing before any change records every emission, starting with the initial empty
        // preview.
        TestSubscriber<Option<Theme>> preview = store.getPreview().test();

        store.setThemePreview("1", 0);
        store.clearPreview();
        List<String> shown = new ArrayList<>();
        for (Option<Theme> theme : preview.values()) {
            // An empty Option is recorded as null, so the emission sequence can be compared as a
            // list of names.
            shown.add(theme.isDefined() ? theme.orNull().getName() : null);
        }
        // The three emissions are: nothing before, Dark after setThemePreview("1", …), and nothing
        // again after clearPreview.
        assertEquals(Arrays.asList(null, "Dark", null), shown);
    }
}
