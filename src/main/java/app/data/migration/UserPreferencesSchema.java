/*
 * Extends UserPreferences during Migration12 via updateSchema, adding four string lists and two
 * numeric counters. invoke delegates to applySchema and returns Unit.
 */
package app.data.migration;

import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserPreferencesSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final UserPreferencesSchema INSTANCE = new UserPreferencesSchema();

    UserPreferencesSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // Each list stores plain string ids rather than links to other tables.
        it.addRealmListField("blockedQuotesList", String.class);
        it.addRealmListField("blockedAuthorsList", String.class);
        it.addRealmListField("favoriteObleLiaIds", String.class);
        it.addRealmListField("likedQuotesList", String.class);
        // These counters are the primitive int and long, so neither can be null.
        it.addField("dailyDislikeCount", Integer.TYPE);
        it.addField("lastDislikeTime", Long.TYPE);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
