/*
 * Narrows the seen quote id list to an index range that ends at its last element, with the start
 * computed from keepCount, inside a Realm transaction.
 */
package quote.status.transaction;

import app.realm.ext.RealmExtensionsKt;
import app.mobile.core.util.collection.ext.ListExtensionsKt;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.ranges.IntRange;

public final class TrimSeenQuoteIdsTransaction implements Realm.Transaction {
    private final int keepCount;

    public TrimSeenQuoteIdsTransaction(int keepCount) {
        this.keepCount = keepCount;
    }

    @Override
    public void execute(Realm realm) {
        RealmList<String> seenQuoteIds = RealmExtensionsKt.getOrCreate(realm, QuoteStatus.class).get_seenQuoteIds();
        // An empty list is skipped because its range would end at -1.
        if (!seenQuoteIds.isEmpty()) {
            // Example: 10 ids with keepCount 3 give IntRange(7, 9). With keepCount 20 the start
            // clamps to 0, giving IntRange(0, 9).
            ListExtensionsKt.retainRange(seenQuoteIds, new IntRange(Math.max(0, seenQuoteIds.size() - this.keepCount), seenQuoteIds.size() - 1));
        }
    }
}
