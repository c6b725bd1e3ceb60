/*
 * One shared callback that empties the seen quote id list of the QuoteStatus it receives.
 * ClearSeenQuoteIdsTransaction runs it.
 */
package quote.status.transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClearSeenQuoteIdsConsumer extends Lambda implements Function1 {
    public static final ClearSeenQuoteIdsConsumer INSTANCE = new ClearSeenQuoteIdsConsumer();

    ClearSeenQuoteIdsConsumer() {
        // Arity 1 matches the single QuoteStatus argument.
        super(1);
    }

    public final void clearSeenQuoteIds(QuoteStatus quoteStatus) {
        quoteStatus.get_seenQuoteIds().clear();
    }

    @Override
    public Object invoke(Object status) {
        clearSeenQuoteIds((QuoteStatus) status);
        return Unit.INSTANCE;
    }
}
