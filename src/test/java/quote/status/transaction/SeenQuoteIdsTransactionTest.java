/*
 * Seeds a QuoteStatus row with seen quote ids, then runs the transactions that clear the seen ids
 * and set the last update time. The row read earlier is a managed object, so it shows the cleared
 * list after the transaction without being read again. The row count shows that the transactions
 * update the existing row and do not add a second one.
 */
package quote.status.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.realm.ext.RealmExtensionsKt;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.UUID;
import org.junit.Test;

/** The daily rotation, stored side: the daily rotation's reset clears the seen quotes, and each draw is time-stamped, in transactions. */
public class SeenQuoteIdsTransactionTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    private QuoteStatus statusWithSeen(String... ids) {
        // getOrCreate runs inside the transaction, so the row is created when missing and the ids
        // are appended to its list.
        realm.executeTransaction(r -> RealmExtensionsKt.getOrCreate(r, QuoteStatus.class).get_seenQuoteIds().addAll(Arrays.asList(ids)));
        return realm.where(QuoteStatus.class).findFirst();
    }

    @Test
    public void clearAndLastUpdateTimeAreStored() {
        QuoteStatus status = statusWithSeen("q1", "q2");

        realm.executeTransaction(new ClearSeenQuoteIdsTransaction());
        realm.executeTransaction(new SetLastUpdateTimeTransaction(1234L));

        // status was read before the clear and is still the same managed row, so it now reports an
        // empty list.
        assertTrue(status.getSeenQuoteIds().isEmpty());
        assertEquals(1234L, realm.where(QuoteStatus.class).findFirst().getLastUpdateTime());
        // Exactly one row exists, so neither transaction made another.
        assertEquals(1, realm.where(QuoteStatus.class).count());
    }
}
