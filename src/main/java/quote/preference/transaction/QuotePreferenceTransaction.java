/*
 * Base for Realm transactions on the quote preference. execute fetches the QuotePreference through
 * getOrCreate and passes it, along with the same Realm, to the subclass's applyToPreference.
 */
package quote.preference.transaction;

import app.quotes.realm.preference.QuotePreference;
import app.realm.ext.RealmExtensionsKt;

import io.realm.Realm;

public abstract class QuotePreferenceTransaction implements Realm.Transaction {
    public abstract void applyToPreference(Realm realm, QuotePreference quotePreference);

    @Override
    public void execute(Realm realm) {
        applyToPreference(realm, RealmExtensionsKt.getOrCreate(realm, QuotePreference.class));
    }
}
