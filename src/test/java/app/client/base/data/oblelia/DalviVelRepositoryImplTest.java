/*
 * Builds a DalviVelRepository over the Firebase tips API and an ObleLia Realm repository, and
 * wraps it in DalviVelRepositoryImpl. Tips are read through getDalviVel and getTipById. RxJava's
 * io and main-thread schedulers are made to run synchronously, so blocking reads return without
 * waiting on other threads.
 */
package app.client.base.data.oblelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dalvivel.DalviVelRepository;
import app.oblelia.firebase.FirebaseDalviVelApi;
import app.oblelia.model.ObleLia;
import app.oblelia.realm.ObleLiaRealmRepository;
import arrow.core.Option;
import arrow.core.Some;
import com.gmail.legendaryquotesapp.utils.screen.DensitySizeIdentifier;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weekly-tips slideshow's data: the weekly tips of the home slideshow, fetched from the tips callables and kept in the Realm. */
@RunWith(RobolectricTestRunner.class)
public class DalviVelRepositoryImplTest {
    private DalviVelRepository store;
    private DalviVelDataSource tips;

    @Before
    public void setUp() {
        // Trampoline runs io and main-thread work on the calling thread, so blockingFirst sees the
        // results in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A random name gives each test its own new, empty Realm, so tips stored by one test are
        // not seen by another.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        // The density supplier always returns XHDPI, which the slide assertion later looks for in
        // the slide paths.
        store = new DalviVelRepository(new FirebaseDalviVelApi(FirebaseFunctions.getInstance(), new Gson(), () -> DensitySizeIdentifier.XHDPI),
                new ObleLiaRealmRepository(realm));
        tips = new DalviVelRepositoryImpl(store);
    }

    @After
    public void tearDown() {
        // Resets the scheduler overrides, so later tests run on the real schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private ObleLia tip(String id) {
        // blockingFirst takes the first Option emitted for the id, and a None is returned as null.
        Option<ObleLia> found = tips.getTipById(id).blockingFirst();
        return found instanceof Some ? ((Some<ObleLia>) found).getT() : null;
    }

    @Test
    public void theCurrentTipIsFetchedStoredAndShownWithItsSlides() {
        // The filter skips None values, so the read waits for the first emission that holds a tip.
        Option<ObleLia> current = tips.getDalviVel().filter(tip -> tip instanceof Some).blockingFirst();

        ObleLia tip = ((Some<ObleLia>) current).getT();
        assertEquals("tips-1", tip.getId());
        // The first slide's path must contain the xhdpi segment that the density supplier chose.
        assertEquals(3, tip.getSlides().size());
        assertTrue(tip.getSlides().get(0).contains("/xhdpi/"));
        assertEquals("Start small", tip("tips-1").getTopic());
    }

    @Test
    public void fetchingMissingTipsStoresThemAndDropsTheTipsTheyReplace() {
        // Loads the current tip first, so the store holds data before tips are deleted.
        tips.getDalviVel().filter(tip -> tip instanceof Some).blockingFirst();

        // tips-1 is stored already, so only tips-2 is fetched; it names tips-1 among its migrations.
        store.deleteTips(Arrays.asList("tips-1", "tips-2")).blockingAwait();

        // tips-2 must still be readable after the delete call, with its topic.
        assertEquals("Read every day", tip("tips-2").getTopic());
        // tips-1 must be gone from the store.
        assertEquals(null, tip("tips-1"));
    }
}
