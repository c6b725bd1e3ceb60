/*
 * Stores the given value as the QuoteStatus last update time, overwriting the previous one.
 */
package quote.status.transaction;

public final class SetLastUpdateTimeTransaction extends QuoteStatusConsumerTransaction {
    public SetLastUpdateTimeTransaction(long lastUpdateTime) {
        super(new SetLastUpdateTimeConsumer(lastUpdateTime));
    }
}
