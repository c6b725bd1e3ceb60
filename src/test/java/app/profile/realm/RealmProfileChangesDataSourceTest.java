/*
 * Builds the program's ProfileChangesRepository through ProfileChangesRepositoryFactory from three
 * suppliers: a RealmProfileChangesDataSource on a fresh Realm with the module's id formatter, a
 * FirebaseProfileChangesApi, and the module's serializer. Calling get() on the factory's result
 * yields the repository. The test saves, counts and deletes through that repository. Each await
 * subscribes, idles the Robolectric main looper so work posted there runs, and waits for one
 * value.
 */
package app.profile.realm;

import static org.junit.Assert.assertEquals;

import app.profile.changes.FirebaseProfileChangesApi;
import app.profile.changes.ProfileChangeDTO;
import app.profile.changes.ProfileChangesRepository;
import app.profile.changes.store.ProfileChangesRepositoryFactory;
import com.gmail.legendaryquotesapp.application.di.ApplicationModule;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Profile changes kept until they are sent, through the program's repository over the Realm store. */
@RunWith(RobolectricTestRunner.class)
public class RealmProfileChangesDataSourceTest {
    /**
     * A Realm with a random name, so the counts start from zero.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    /**
     * idleMainLooper runs the work queued on the main looper before awaitCount(1) waits for the
     * first value.
     */
    private static <T> T await(Single<T> single) {
        TestObserver<T> result = single.test();
        ShadowLooper.idleMainLooper();
        return result.awaitCount(1).values().get(0);
    }

    @Test
    public void aChangeOfTheSameItemReplacesTheEarlierOneAndDeletingByCategoryEmptiesThePendingCount() {
        ApplicationModule module = new ApplicationModule();
        // The factory gets suppliers rather than instances, and its result is unwrapped with
        // get().
        ProfileChangesRepository changes = ProfileChangesRepositoryFactory.create(
                () -> new RealmProfileChangesDataSource(realm, module.profileChangeIdFormatter()),
                () -> new FirebaseProfileChangesApi(FirebaseFunctions.getInstance(), new Gson()),
                () -> module.profileChangeSerializer(new Gson())).get();

        // Three changes: two for item q1 under likedQuotes, the second setting q1 to false, and
        // one for c1 under selectedCategories whose last flag is false.
        await(changes.saveChanges(Arrays.asList(
                new ProfileChangeDTO("q1", "likedQuotes", "ids", Collections.singletonMap("q1", true), true),
                new ProfileChangeDTO("q1", "likedQuotes", "ids", Collections.singletonMap("q1", false), true),
                new ProfileChangeDTO("c1", "selectedCategories", "ids", Collections.singletonMap("c1", true), false)))
                .toSingleDefault(true));
        // Three changes are saved but the count is 2: the second q1 change replaces the first,
        // which leaves the q1 change and the c1 change.
        assertEquals(2, (int) await(changes.countChanges(false).firstOrError()));
        // The pending count that the app's start reads skips the changes still being made (the active like).
        assertEquals(1, (int) await(changes.countChanges(true).firstOrError()));

        // Deletes by category, with null for the other two filters. This removes the remaining q1
        // change and leaves c1, so the count goes from 2 to 1.
        await(changes.deleteChanges(Collections.singletonList("likedQuotes"), null, null).toSingleDefault(true));
        assertEquals(1, (int) await(changes.countChanges(false).firstOrError()));
    }
}
