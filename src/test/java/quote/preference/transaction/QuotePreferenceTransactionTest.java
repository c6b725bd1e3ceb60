/*
 * Runs the quote preference transactions against a fresh Realm and reads the single
 * QuotePreference row they write. Favouriting creates the row when none exists, refuses a
 * duplicate id, and unfavouriting removes the id. Pinning stores the quote id, and a
 * loadedFlowable on the preference query emits again after the write.
 */
package quote.preference.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.quotes.realm.preference.QuotePreference;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;

/** Favourite and pin: the quote preference row as the transactions write it. */
public class QuotePreferenceTransactionTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    private QuotePreference preference() {
        // findFirst reads the one preference row; both tests expect the transactions to keep a
        // single row.
        return realm.where(QuotePreference.class).findFirst();
    }

    /** The store starts without a preference row, as a new user's does: the favourite creates it in its own transaction. */
    @Test
    public void favouriteIsStoredOnceAndUnfavouriteRemovesIt() {
        boolean added = RealmExtensionsKt.executeResultTransaction(realm, new FavoriteQuoteToggle.FavoriteQuote("q1"));
        boolean addedAgain = RealmExtensionsKt.executeResultTransaction(realm, new FavoriteQuoteToggle.FavoriteQuote("q1"));

        assertTrue(added);
        assertFalse(addedAgain);
        // One entry only, so the second favourite did not add a duplicate.
        assertEquals(Collections.singletonList("q1"), preference().getFavoriteQuoteIds());

        RealmExtensionsKt.executeResultTransaction(realm, new FavoriteQuoteToggle.UnfavoriteQuote("q1"));
        assertTrue(preference().getFavoriteQuoteIds().isEmpty());
    }

    @Test
    public void pinnedQuoteIsStoredAndTheLoadedStreamEmitsAgain() {
        // Subscribing before the write gives a first emission for the initial query results.
        TestSubscriber<RealmResults<QuotePreference>> stream = RealmRxQueryKt.loadedFlowable(realm.where(QuotePreference.class)).test();

        RealmExtensionsKt.executeTransactionCompletable(realm, new PinnedQuoteTransaction("q7")).test().assertComplete();

        assertEquals("q7", preference().getPinnedQuoteId());
        // Two emissions: the initial results, then the results after the pin was written.
        stream.assertValueCount(2);
        assertEquals(Arrays.asList("q7"), Collections.singletonList(stream.values().get(1).first().getPinnedQuoteId()));
    }
}
