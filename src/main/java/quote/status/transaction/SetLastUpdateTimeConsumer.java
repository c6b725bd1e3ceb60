/*
 * Callback that writes a fixed last update time onto the QuoteStatus it receives.
 * SetLastUpdateTimeTransaction runs it.
 */
package quote.status.transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetLastUpdateTimeConsumer extends Lambda implements Function1 {
    final long $lastUpdateTime;

    SetLastUpdateTimeConsumer(long lastUpdateTime) {
        super(1);
        // The time is captured at construction, so every run writes the same value.
        this.$lastUpdateTime = lastUpdateTime;
    }

    public final void applyLastUpdateTime(QuoteStatus quoteStatus) {
        quoteStatus.set_lastUpdateTime(this.$lastUpdateTime);
    }

    @Override
    public Object invoke(Object status) {
        applyLastUpdateTime((QuoteStatus) status);
        return Unit.INSTANCE;
    }
}
