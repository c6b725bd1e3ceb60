/*
 * Per-row callback for a RealmObjectSchema transform over QuoteInfo rows. For each row it reads
 * quoteId, looks up the Quote with that id and appends it to the quotes list of one shared
 * QuotePreference object. Quotes are appended in the order the transform visits rows, and a
 * quoteId seen twice adds the same Quote twice.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;

final class QuoteLinkTransform implements RealmObjectSchema.Function {
    /**
     * Both fields are set once at construction, and every apply call reads from realm and writes
     * to quotePreference.
     */
    final DynamicRealm realm;
    final DynamicRealmObject quotePreference;

    @Override
    public final void apply(DynamicRealmObject quoteInfo) {
        String quoteId = (String)quoteInfo.get("quoteId");
        String quoteTableName = "Quote";
        RealmQuery quoteQuery = this.realm.where(quoteTableName).equalTo("id", quoteId);
        // Null when no Quote has that id; such rows are skipped.
        DynamicRealmObject quote = (DynamicRealmObject)quoteQuery.findFirst();
        // The live list is fetched on each call, so every row appends to the same preference
        // object's list.
        RealmList<DynamicRealmObject> quotes = this.quotePreference.getList("quotes");
        if (quote != null) {
            quotes.add(quote);
        }
    }

    QuoteLinkTransform(DynamicRealm realm, DynamicRealmObject quotePreference) {
        this.realm = realm;
        this.quotePreference = quotePreference;
    }
}
