package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.categories.CategoriesRepository;
import app.categories.realm.CategoryRealm;
import app.config.ConfigRepository;
import app.messaging.query.SystemMessageRepository;
import app.profile.changes.ProfileChangesRepository;
import app.preferences.realm.RealmUserPreferences;
import app.preferences.realm.UserPreferencesRealm;
import com.google.gson.Gson;
import io.reactivex.Flowable;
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
import static testing.Answering.answering;
import static testing.Answering.quiet;

/** The program's preference store: each write reads back under the name its callers read it by. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesManagerTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final RealmUserPreferences store = new RealmUserPreferences(realm);
    private final AppPreferences preferences = new PreferencesManager(answering(CategoriesRepository.class, Flowable.never()),
            store, quiet(SystemMessageRepository.class, null), new Gson(),
            quiet(ConfigRepository.class, (p, m, a) -> m.getName().equals("getLong") ? Flowable.just(3L) : null), quiet(ProfileChangesRepository.class, null));

    private static <T> T await(Single<T> single) {
        TestObserver<T> result = single.test();
        ShadowLooper.idleMainLooper();
        return result.awaitCount(1).values().get(0);
    }

    @Test
    public void completingOnboardingSetsTheOnboardingFlagAndNotTheWidgetFlag() {
        assertEquals(false, await(preferences.isOnboardingComplete().firstOrError()));
        await(preferences.setOnboardingComplete(true).toSingleDefault(true));

        assertEquals(true, await(preferences.isOnboardingComplete().firstOrError()));
        // The widget has still never been deployed (isAppRated answers the widget-not-deployed check).
        assertEquals(true, await(preferences.isAppRated().firstOrError()));
    }

    /** The onboarding analytics box writes setAnalyticsOptIn and reads isUnlocked (isAnalyticsOptIn is home's dialog check). */
    @Test
    public void theAnalyticsChoiceReadsBack() {
        await(preferences.setAnalyticsOptIn(true).toSingleDefault(true));
        assertTrue(await(preferences.isUnlocked().firstOrError()));
        await(preferences.setAnalyticsOptIn(false).toSingleDefault(true));
        assertFalse(await(preferences.isUnlocked().firstOrError()));
    }

    /** Home and favourites toggle a like by reading isQuoteLiked: a like reads back, and is no favourite category. */
    @Test
    public void aLikeReadsBackAndAnUnlikeClearsIt() {
        assertFalse(await(preferences.isQuoteLiked("q-like").firstOrError()));
        await(preferences.setLikedQuote("q-like", true, false).toSingleDefault(true));
        assertTrue(await(preferences.isQuoteLiked("q-like").firstOrError()));
        assertFalse(await(preferences.isCategoryFavorite("q-like").firstOrError()));

        await(preferences.setLikedQuote("q-like", false, false).toSingleDefault(true));
        assertFalse(await(preferences.isQuoteLiked("q-like").firstOrError()));
    }

    /** Onboarding passes the current flag: false adds the category, true removes it again (and blocks nothing). */
    @Test
    public void aFavouriteCategoryReadsBackAndTogglesOff() {
        CategoryRealm category = new CategoryRealm();
        category.realmSet$_id("cat-fav");
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(category));

        await(preferences.setCategoryFavorite("cat-fav", false).toSingleDefault(true));
        assertTrue(await(preferences.isCategoryFavorite("cat-fav").firstOrError()));
        assertFalse(await(preferences.isQuoteLiked("cat-fav").firstOrError()));

        await(preferences.setCategoryFavorite("cat-fav", true).toSingleDefault(true));
        assertFalse(await(preferences.isCategoryFavorite("cat-fav").firstOrError()));
        assertEquals(0, await(store.observeBlockedAuthorIds().firstOrError()).length);
    }

    /** The dislikes' daily limit (3 from the remote config): the user's dislikes count, a block synced from the profile does not; a new day starts again. */
    @Test
    public void dislikesCountTowardsTheDailyLimitUntilTheNextDay() {
        await(preferences.setBulkBlocked(Arrays.asList("q-d1", "q-d2"), Collections.emptyList(), true, null, false, false).toSingleDefault(true));
        await(preferences.setBulkBlocked(Collections.singletonList("q-synced"), Collections.emptyList(), true, null, false, true).toSingleDefault(true));
        assertTrue(await(preferences.isSyncPending().firstOrError()));
        await(preferences.setBulkBlocked(Collections.singletonList("q-d3"), Collections.emptyList(), true, null, false, false).toSingleDefault(true));
        assertFalse(await(preferences.isSyncPending().firstOrError()));

        realm.executeTransaction(r -> r.where(UserPreferencesRealm.class).findFirst().set_lastDislikeTime(System.currentTimeMillis() - 86_400_000L));
        assertTrue(await(preferences.isSyncPending().firstOrError()));
    }

    /** A blocked quote is kept among the blocked ids, not the likes; the tips tab's keys are the favourite tips. */
    @Test
    public void blockedQuotesAndFavouriteTipsKeepToTheirOwnIds() {
        await(preferences.setBulkBlocked(Collections.singletonList("q-blocked"), Collections.emptyList(), true, null, false, false)
                .toSingleDefault(true));
        assertEquals(Arrays.asList("q-blocked"), Arrays.asList(await(store.observeBlockedQuoteIds().firstOrError())));
        assertFalse(await(preferences.isQuoteLiked("q-blocked").firstOrError()));

        await(preferences.setLikedQuote("q-liked", true, false).toSingleDefault(true));
        assertTrue(await(preferences.observeQuoteLiked("tip-fav")));
        assertEquals(Arrays.asList("tip-fav"), Arrays.asList(await(preferences.getCategoryKeys().firstOrError())));
    }
}
