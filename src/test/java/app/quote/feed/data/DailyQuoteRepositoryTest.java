/*
 * Seeds seven quotes, q1 to q7, in a fresh Realm and writes preferences that keep q7 out of every
 * draw. It then builds a QuotesViewModel through DailyQuoteRepositoryFactory, passing suppliers
 * for the quote source, sync repository, remote config, preferences, Realm-backed store, Shuffler
 * and author repository, plus two null suppliers. The tests cover the rotation of daily quotes,
 * the pin and favourite toggles on the quote of the day, removing a favourite through the store,
 * and the favourites search.
 */
package app.quote.feed.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.author.lookup.AuthorRealmRepository;
import app.collections.changes.ObservableCollection;
import app.config.remote.FirebaseConfigRepository;
import app.preferences.UserPreferencesRepository;
import app.preferences.realm.RealmUserPreferences;
import app.quote.feed.ActiveQuotesInfo;
import app.quote.feed.QuoteSearchEntry;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;
import app.quotes.cache.preferences.RealmBackedFactory;
import app.quotes.realm.QuoteRealm;
import app.quotes.realm.QuoteRealmSource;
import app.quotes.realm.RealmSyncRepository;
import app.quotes.sync.firebase.FirebaseQuoteDataSource;
import app.user.merge.UserMergeSource;
import app.util.shuffle.Shuffler;
import arrow.core.Either;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import static testing.Answering.answering;

/** The quotes of the day rotated, with favourite and pin on the quote of the day, through the repositories the program joins. */
@RunWith(RobolectricTestRunner.class)
public class DailyQuoteRepositoryTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    /**
     * Seeds the quotes and builds a new repository on each call; each test calls it once, on its
     * own Realm.
     */
    private QuotesViewModel repository() {
        realm.executeTransaction(r -> {
            // With q7 excluded, six quotes can be drawn, which is exactly two draws of three.
            for (int i = 1; i <= 7; i++) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id("q" + i);
                quote.realmSet$_text("Quote " + i);
                r.insert(quote);
            }
        });
        // The user-state source never emits, so the config repository gets no user state during
        // these tests.
        FirebaseConfigRepository config = new FirebaseConfigRepository(FirebaseRemoteConfig.getInstance(),
                answering(UserMergeSource.class, "getUserState", Flowable.never()), new Gson());
        UserPreferencesRepository preferences = new RealmUserPreferences(realm);
        // The preferences write is a Completable, awaited here so it is stored before any draw.
        await(preferences.updateCategoriesAndFlags(Collections.singletonList("q7"), Collections.emptyList(), true, true).toSingleDefault(true));
        // Categories and profile changes take no part in the quotes of the day.
        return DailyQuoteRepositoryFactory.create(
                () -> new QuoteRealmSource(realm, new FirebaseQuoteDataSource(FirebaseFunctions.getInstance(), new Gson())),
                () -> new RealmSyncRepository(realm), () -> config, () -> preferences,
                () -> RealmBackedFactory.create(() -> realm).get(), Shuffler::new, () -> new AuthorRealmRepository(realm),
                () -> null, () -> null).get();
    }

    /** The remote config's tasks report on the main looper, which runs while the result is awaited. */
    private static <T> T await(Single<T> single) {
        TestObserver<T> result = single.test();
        ShadowLooper.idleMainLooper();
        // There is no awaitCount here: the value must already be present after the looper is
        // idled, or get(0) throws.
        return result.assertNoErrors().values().get(0);
    }

    /**
     * Collects ids into a set because the draws are shuffled and only their membership matters.
     */
    private static Set<String> ids(Iterable<Quote> quotes) {
        Set<String> ids = new HashSet<>();
        for (Quote quote : quotes) {
            ids.add(quote.getId());
        }
        return ids;
    }

    @Test
    public void rotationDrawsUnseenUnblockedQuotesAndTheDailyQuoteCanBePinnedAndFavourited() {
        QuotesViewModel quotes = repository();

        // Two rotations in a row, with the active quotes read after each one.
        await(quotes.rotateDailyQuotes().toSingleDefault(true));
        ActiveQuotesInfo first = await(quotes.getActiveQuotes().firstOrError());
        await(quotes.rotateDailyQuotes().toSingleDefault(true));
        ActiveQuotesInfo second = await(quotes.getActiveQuotes().firstOrError());

        Set<String> firstIds = ids(first.getDailyQuotes());
        Set<String> secondIds = ids(second.getDailyQuotes());
        // Each draw holds three quotes.
        assertEquals(3, firstIds.size());
        assertEquals(3, secondIds.size());
        // q7 appears in neither draw.
        assertFalse(firstIds.contains("q7") || secondIds.contains("q7"));
        // retainAll turns firstIds into the intersection of the two draws, which must be empty.
        firstIds.retainAll(secondIds);
        assertTrue("the second draw takes the quotes not seen yet", firstIds.isEmpty());
        // The quote of the day is the active quote after the second draw.
        String daily = second.getActiveQuote().orNull().getId();

        // The quote of the day needs no membership to be pinned or favourited (no billing is asked).
        assertEquals(true, ((Either.Right<Boolean>) await(new QuotePinToggle(quotes, null).pinQuote(daily))).getB());
        // After pinning, the active quotes' pinned quote is the quote of the day.
        assertEquals(daily, await(quotes.getActiveQuotes().firstOrError()).getPinnedQuote().orNull().getId());
        // Favouriting the same quote also returns Right(true) without billing.
        assertEquals(true, ((Either.Right<Boolean>) await(new QuoteFavoriteToggle(quotes, null).toggleFavorite(daily))).getB());
        assertTrue(await(quotes.getFavoriteIds().firstOrError()).contains(daily));

        // A second pin toggle returns Right(false) and unpins the quote, so the pinned quote is
        // empty again.
        assertEquals(false, ((Either.Right<Boolean>) await(new QuotePinToggle(quotes, null).pinQuote(daily))).getB());
        assertFalse(await(quotes.getActiveQuotes().firstOrError()).getPinnedQuote().isDefined());
    }

    @Test
    public void onceEveryQuoteWasSeenTheDrawStartsAgainWithoutTodaysQuotes() {
        QuotesViewModel quotes = repository();
        // The first draw takes three of the six quotes, and the second draw takes the other three.
        await(quotes.rotateDailyQuotes().toSingleDefault(true));
        Set<String> first = ids(await(quotes.getActiveQuotes().firstOrError()).getDailyQuotes());
        await(quotes.rotateDailyQuotes().toSingleDefault(true));

        // All six unblocked quotes are seen: the third draw may take any but the second day's.
        await(quotes.rotateDailyQuotes().toSingleDefault(true));

        // Worked through: the six drawable quotes are A (the first draw) and B (the second). The
        // third draw may not take B, so it must be exactly A again.
        assertEquals(first, ids(await(quotes.getActiveQuotes().firstOrError()).getDailyQuotes()));
    }

    @Test
    public void aDeletedFavouriteLeavesTheFavourites() {
        QuotesViewModel quotes = repository();
        // toggleFavorite returns a Single, awaited so that q3 is a favourite before it is deleted.
        await(quotes.toggleFavorite("q3"));

        // The delete goes through a separate Realm-backed store on the same Realm, and the
        // favourite ids read by the view model no longer contain q3.
        RealmBackedFactory.create(() -> realm).get().deleteFavoriteQuote("q3").blockingAwait();

        assertFalse(await(quotes.getFavoriteIds().firstOrError()).contains("q3"));
    }

    @Test
    public void theFavouritesListFindsOnlyFavouriteQuotesThatHoldTheTerm() {
        QuotesViewModel quotes = repository();
        await(quotes.toggleFavorite("q1"));
        await(quotes.toggleFavorite("q2"));
        // A BehaviorSubject with an empty term gives the search a starting entry as soon as it
        // subscribes.
        BehaviorSubject<QuoteSearchEntry> search = BehaviorSubject.createDefault(new QuoteSearchEntry("", Collections.emptyList()));
        ObservableCollection<? extends List<Quote>> list = quotes.searchQuotes(search);
        // The list is read only after its changes stream has a subscriber.
        list.getChanges().test();

        // With an empty term, the search returns every favourite: q1 and q2.
        assertEquals(new HashSet<>(Arrays.asList("q1", "q2")), ids(list.getCollection()));
        // The term "Quote 2" matches only q2's text.
        search.onNext(new QuoteSearchEntry("Quote 2", Collections.emptyList()));
        assertEquals(Collections.singleton("q2"), ids(list.getCollection()));
        // Unfavouriting q2 also removes it from the search results, which leaves none.
        await(quotes.toggleFavorite("q2"));
        assertTrue(ids(list.getCollection()).isEmpty());
    }
}
