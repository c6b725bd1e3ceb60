/*
 * Callback that applies a fixed list of quote ids to the seen quote id list of a QuoteStatus.
 * ReplaceSeenQuoteIdsTransaction uses it.
 */
package quote.status.transaction;

import app.realm.ext.RealmListExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReplaceSeenQuoteIdsConsumer extends Lambda implements Function1 {
    /**
     * The list reference is kept as passed and is read when the callback runs, not when it is
     * built.
     */
    final List $quoteIds;

    ReplaceSeenQuoteIdsConsumer(List quoteIds) {
        super(1);
        this.$quoteIds = quoteIds;
    }

    public final void applyQuoteIds(QuoteStatus quoteStatus) {
        // Both calls pass the same ids, first with false and then with true. Each call works on
        // the list as the previous one left it.
        RealmListExtensionsKt.processDistinctIterable(quoteStatus.get_seenQuoteIds(), false, this.$quoteIds);
        RealmListExtensionsKt.processDistinctIterable(quoteStatus.get_seenQuoteIds(), true, this.$quoteIds);
    }

    @Override
    public Object invoke(Object status) {
        applyQuoteIds((QuoteStatus) status);
        return Unit.INSTANCE;
    }
}
