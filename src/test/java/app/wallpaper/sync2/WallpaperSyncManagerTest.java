/*
 * Builds the wallpaper sync manager from three parts: preferences over a per-test Realm, the app's
 * wallpaper file store, and a syncer fed from bundled assets. Before each test the IO and
 * main-thread schedulers are replaced by trampolines, so the blocking calls run the whole chain on
 * the test thread; they are reset afterwards. One test syncs and checks the chosen file. The other
 * checks that a refresh keeps the wallpaper until the stored last refresh time is a day old.
 */
package app.wallpaper.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static testing.Answering.answering;

import android.content.Context;
import android.net.Uri;
import app.categories.CategoriesRepository;
import app.config.ConfigRepository;
import app.messaging.query.SystemMessageRepository;
import app.preferences.realm.RealmUserPreferences;
import app.preferences.realm.UserPreferencesRealm;
import app.prefs.PreferencesManager;
import app.profile.changes.ProfileChangesRepository;
import app.wallpaper.sync.AssetSyncSource;
import app.wallpaper.sync.WallpaperSyncer;
import com.google.gson.Gson;
import h.d.a.m.wallpaper.impl.WallpaperRepositoryImpl;
import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app wallpaper, filled from the bundled archive and changed for another one once a day. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSyncManagerTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private WallpaperSyncManager wallpapers;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        // Of the preferences' collaborators, only the Realm-backed user preferences hold real
        // state here, which is what the refresh time below is written to.
        PreferencesManager preferences = new PreferencesManager(answering(CategoriesRepository.class, Flowable.never()),
                new RealmUserPreferences(realm), answering(SystemMessageRepository.class, null), new Gson(),
                answering(ConfigRepository.class, null), answering(ProfileChangesRepository.class, null));
        // The same file store goes to the manager and to the syncer, so the manager sees the files
        // the sync writes.
        WallpaperRepositoryImpl files = new WallpaperRepositoryImpl(context);
        wallpapers = new WallpaperSyncManager(preferences, files, new WallpaperSyncer(files, new AssetSyncSource(context)));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private Uri current() {
        return wallpapers.getWallpaperUri().blockingFirst();
    }

    @Test
    public void syncFillsTheWallpapersFromTheArchiveAndPicksOne() {
        wallpapers.syncWallpapers().blockingAwait();

        // The chosen wallpaper is a png named wallpaper_ followed by word characters, inside the
        // app_wallpapers directory.
        assertTrue(current().getPath().matches(".*/app_wallpapers/wallpaper_\\w+\\.png"));
        // The active wallpaper stream must agree with getWallpaperUri.
        assertEquals(current(), wallpapers.observeActiveWallpaper().blockingFirst());
    }

    @Test
    public void theWallpaperChangesOnlyOnANewDayAndToAnotherOne() {
        wallpapers.syncWallpapers().blockingAwait();
        Uri first = current();

        // Right after the sync a refresh keeps the same wallpaper, since less than a day has
        // passed.
        wallpapers.refreshAppWallpaper().blockingAwait();
        assertEquals(first, current());

        // Moves the stored last refresh time back exactly 24 hours (86,400,000 ms), so the next
        // refresh treats it as a new day and must pick a different file.
        realm.executeTransaction(r -> r.where(UserPreferencesRealm.class).findFirst()
                .set_lastAppWallpaperRefreshTime(System.currentTimeMillis() - 24 * 60 * 60 * 1000L));
        wallpapers.refreshAppWallpaper().blockingAwait();
        assertNotEquals(first, current());
    }
}
