/*
 * Column layout for the Note table, which Migration16 creates. createTable receives INSTANCE as a
 * Function1, and its invoke runs applySchema and returns Unit.
 */
package app.data.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoteSchema extends Lambda<Unit> implements Function1<RealmObjectSchema, Unit> {
    public static final NoteSchema INSTANCE = new NoteSchema();

    NoteSchema() {
        super(1);
    }

    public final void applySchema(RealmObjectSchema it) {
        // Every Note column is required, and id is also the primary key, so each row needs a
        // unique id.
        it.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        it.addField("createdAt", Date.class, FieldAttribute.REQUIRED);
        it.addField("updatedAt", Date.class, FieldAttribute.REQUIRED);
        // Ties a note to a quote only by an id string, with no Realm relationship.
        it.addField("relatedQuoteId", String.class, FieldAttribute.REQUIRED);
        it.addField("title", String.class, FieldAttribute.REQUIRED);
        it.addField("text", String.class, FieldAttribute.REQUIRED);
    }

    @Override
    public Unit invoke(RealmObjectSchema realmObjectSchema) {
        applySchema(realmObjectSchema);
        return Unit.INSTANCE;
    }
}
