/*
 * Adds the required createdAt date to SystemMessage when Migration12 passes INSTANCE to
 * updateSchema; invoke forwards to applySchema.
 */
package app.data.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SystemMessageSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final SystemMessageSchema INSTANCE = new SystemMessageSchema();

    SystemMessageSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // Because this column is required, Migration12 stamps every existing SystemMessage with
        // the current date right after this schema is applied.
        it.addField("createdAt", Date.class, FieldAttribute.REQUIRED);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
