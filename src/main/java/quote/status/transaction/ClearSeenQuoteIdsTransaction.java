/*
 * Empties the stored seen quote ids by running the shared clearing callback.
 */
package quote.status.transaction;

public final class ClearSeenQuoteIdsTransaction extends QuoteStatusConsumerTransaction {
    public ClearSeenQuoteIdsTransaction() {
        super(ClearSeenQuoteIdsConsumer.INSTANCE);
    }
}
