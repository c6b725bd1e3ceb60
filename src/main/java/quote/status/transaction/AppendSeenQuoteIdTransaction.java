package quote.status.transaction;

import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmListExtensionsKt;

import io.realm.Realm;

import kotlin.collections.CollectionsKt;

/**
 * Records quoteId as the most recently seen id.
 */
public final class AppendSeenQuoteIdTransaction implements Realm.Transaction {
    private final String quoteId;

    public AppendSeenQuoteIdTransaction(String quoteId) {
        this.quoteId = quoteId;
    }

    @Override
    public void execute(Realm realm) {
        QuoteStatus status = RealmExtensionsKt.getOrCreate(realm, QuoteStatus.class);
        // Reads the first element of the seen list through CollectionsKt.firstOrNull. The result is null for an
        // empty list, which skips the first pass.
        String seenQuoteId = (String) CollectionsKt.firstOrNull(status.get_seenQuoteIds());
        if (seenQuoteId != null) {
            // Passes false for that element together with quoteId before quoteId is processed with
            // true below.
            RealmListExtensionsKt.processDistinctIterable(status.get_seenQuoteIds(), false, CollectionsKt.listOf(seenQuoteId, this.quoteId));
        }
        // Runs even when the list was empty, so the first id is still recorded.
        RealmListExtensionsKt.processDistinctIterable(status.get_seenQuoteIds(), true, CollectionsKt.listOf(this.quoteId));
    }
}
