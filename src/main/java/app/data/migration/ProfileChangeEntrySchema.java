/*
 * Adds one column to the existing ProfileChangeEntry table. Migration16 passes INSTANCE to
 * updateSchema as a Function1, and its invoke runs applySchema.
 */
package app.data.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileChangeEntrySchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final ProfileChangeEntrySchema INSTANCE = new ProfileChangeEntrySchema();

    ProfileChangeEntrySchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // Boolean.TYPE is the primitive boolean, so this column can never be null.
        it.addField("activeChanges", Boolean.TYPE, FieldAttribute.REQUIRED);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
