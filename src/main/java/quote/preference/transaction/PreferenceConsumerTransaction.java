/*
 * Turns any callback into a preference transaction. The base class fetches the QuotePreference,
 * this class hands it to the callback, and the Unit result is dropped.
 */
package quote.preference.transaction;

import app.quotes.realm.preference.QuotePreference;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceConsumerTransaction extends QuotePreferenceTransaction {
    private final Function1<QuotePreference, Unit> preferenceConsumer;

    public PreferenceConsumerTransaction(Function1<? super QuotePreference, Unit> preferenceConsumer) {
        // The cast only narrows the declared type so invoke can take a QuotePreference; behavior
        // is unchanged.
        this.preferenceConsumer = (Function1<QuotePreference, Unit>) preferenceConsumer;
    }

    @Override
    public void applyToPreference(Realm realm, QuotePreference quotePreference) {
        this.preferenceConsumer.invoke(quotePreference);
    }
}
