package quote.status.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.realm.ext.RealmExtensionsKt;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.UUID;
import org.junit.Test;

/** Job A3, stored side: the seen quotes of the daily rotation are trimmed, cleared and time-stamped in transactions. */
public class SeenQuoteIdsTransactionTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    private QuoteStatus statusWithSeen(String... ids) {
        realm.executeTransaction(r -> RealmExtensionsKt.getOrCreate(r, QuoteStatus.class).get_seenQuoteIds().addAll(Arrays.asList(ids)));
        return realm.where(QuoteStatus.class).findFirst();
    }

    @Test
    public void keepFirstSeenKeepsTheOldestIdsInOrder() {
        QuoteStatus status = statusWithSeen("q1", "q2", "q3", "q4");

        realm.executeTransaction(new KeepFirstSeenQuoteIdsTransaction(2));

        assertEquals(Arrays.asList("q1", "q2"), status.getSeenQuoteIds());
    }

    @Test
    public void keepingMoreThanWereSeenFailsAndLeavesTheListAsItWas() {
        QuoteStatus status = statusWithSeen("q1");
        try {
            realm.executeTransaction(new KeepFirstSeenQuoteIdsTransaction(5));
        } catch (IndexOutOfBoundsException expected) {
            // the transaction is cancelled
        }
        assertEquals(Arrays.asList("q1"), status.getSeenQuoteIds());
    }

    @Test
    public void clearAndLastUpdateTimeAreStored() {
        QuoteStatus status = statusWithSeen("q1", "q2");

        realm.executeTransaction(new ClearSeenQuoteIdsTransaction());
        realm.executeTransaction(new SetLastUpdateTimeTransaction(1234L));

        assertTrue(status.getSeenQuoteIds().isEmpty());
        assertEquals(1234L, realm.where(QuoteStatus.class).findFirst().getLastUpdateTime());
        assertEquals(1, realm.where(QuoteStatus.class).count());
    }

    @Test
    public void repositoryRollsTheSeenIdsAndTrimsToTheNewest() {
        statusWithSeen("q1", "q2", "q3");
        app.quotes.realm.RealmSyncRepository repository = new app.quotes.realm.RealmSyncRepository(realm);

        // A newly seen id goes to the end and the oldest one leaves.
        repository.deleteQuoteById("q4").blockingAwait();
        assertEquals(Arrays.asList("q2", "q3", "q4"), realm.where(QuoteStatus.class).findFirst().getSeenQuoteIds());

        repository.trimToSize(2).blockingAwait();
        assertEquals(Arrays.asList("q3", "q4"), realm.where(QuoteStatus.class).findFirst().getSeenQuoteIds());
    }
}
