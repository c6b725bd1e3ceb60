/*
 * Writes a quote id as the pinned id on the QuotePreference that the base transaction supplies,
 * replacing whatever value was there.
 */
package quote.preference.transaction;

import app.quotes.realm.preference.QuotePreference;

import io.realm.Realm;

public final class PinnedQuoteTransaction extends QuotePreferenceTransaction {
    private final String pinnedQuoteId;

    public PinnedQuoteTransaction(String pinnedQuoteId) {
        this.pinnedQuoteId = pinnedQuoteId;
    }

    @Override
    public void applyToPreference(Realm realm, QuotePreference quotePreference) {
        quotePreference.set_pinnedQuoteId(this.pinnedQuoteId);
    }
}
