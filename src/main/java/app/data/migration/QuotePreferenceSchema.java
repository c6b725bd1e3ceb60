/*
 * A single-column change that Migration12 applies to QuotePreference through updateSchema. invoke
 * runs applySchema and returns Unit to satisfy Function1.
 */
package app.data.migration;

import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QuotePreferenceSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final QuotePreferenceSchema INSTANCE = new QuotePreferenceSchema();

    QuotePreferenceSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // There is no REQUIRED attribute, so rows may leave pinnedQuoteId null.
        it.addField("pinnedQuoteId", String.class);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
