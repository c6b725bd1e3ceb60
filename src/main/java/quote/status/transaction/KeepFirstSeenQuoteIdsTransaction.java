/*
 * Cuts the seen quote id list down to its first count entries inside a Realm transaction.
 */
package quote.status.transaction;

import app.realm.ext.RealmExtensionsKt;

import io.realm.Realm;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeepFirstSeenQuoteIdsTransaction implements Realm.Transaction {
    private final long count;

    public KeepFirstSeenQuoteIdsTransaction(long count) {
        this.count = count;
    }

    @Override
    public void execute(Realm realm) {
        QuoteStatus status = RealmExtensionsKt.getOrCreate(realm, QuoteStatus.class);
        // The copy matters because subList is a view, and clearing the live list before addAll
        // would otherwise lose those ids.
        List<String> seenQuoteIds = CollectionsKt.toList(status.get_seenQuoteIds());
        // The cast narrows count to int. A count larger than the list size keeps
        // all ids.
        List firstQuoteIds = seenQuoteIds.subList(0, (int) Math.min(this.count, (long) seenQuoteIds.size()));
        // Example: ids [a, b, c, d] with count 2 give subList(0, 2) = [a, b], which becomes the
        // whole list. A negative count makes subList throw.
        status.get_seenQuoteIds().clear();
        status.get_seenQuoteIds().addAll(firstQuoteIds);
    }
}
