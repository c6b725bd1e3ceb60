/*
 * Runs ReplaceSeenQuoteIdsConsumer with the given ids on the stored QuoteStatus. The field holds
 * the same list reference.
 */
package quote.status.transaction;

import java.util.List;

public final class ReplaceSeenQuoteIdsTransaction extends QuoteStatusConsumerTransaction {
    private final List<String> quoteIds;

    public ReplaceSeenQuoteIdsTransaction(List<String> quoteIds) {
        super(new ReplaceSeenQuoteIdsConsumer(quoteIds));
        this.quoteIds = quoteIds;
    }
}
