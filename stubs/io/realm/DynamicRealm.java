// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A database read and written by class and field names, as migrations do. In the stand-in it is
 * its own in-memory store per configuration name (apart from the typed Realm's store).
 */
public class DynamicRealm {
    private static final Map<String, DynamicRealm> OPEN = new HashMap<>();

    final Map<String, List<DynamicRealmObject>> tables = new HashMap<>();
    private final RealmSchema schema = new RealmSchema(this);
    private final RealmConfiguration configuration;
    private long version;
    private boolean inTransaction;

    private DynamicRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * One instance per file name is shared by the whole process; the library hands out per-thread,
     * reference-counted instances and frees them on close, which does nothing here.
     */
    public static synchronized DynamicRealm getInstance(RealmConfiguration configuration) {
        DynamicRealm realm = OPEN.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new DynamicRealm(configuration);
            OPEN.put(configuration.getRealmFileName(), realm);
        }
        return realm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Unlike Realm, these calls raise no error here: beginning a transaction twice, committing
     * without one, or creating, setting and deleting outside one. Commit only clears the flag.
     */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void close() {
    }

    private RealmObjectSchema requireClass(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        return objectSchema;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<DynamicRealmObject> where(String className) {
        requireClass(className);
        return new RealmQuery<>(() -> new ArrayList<Object>((List) tables.get(className)), null, null, DynamicRealmObject.class);
    }

    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema objectSchema = requireClass(className);
        if (objectSchema.hasPrimaryKey()) {
            throw new IllegalArgumentException(className + " has a primary key; use 'createObject(className, primaryKeyValue)' instead.");
        }
        return newRow(className, objectSchema);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema objectSchema = requireClass(className);
        String key = objectSchema.getPrimaryKey();
        if (where(className).findAll().stream().anyMatch(row -> java.util.Objects.equals(row.get(key), primaryKeyValue))) {
            throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
        }
        DynamicRealmObject row = newRow(className, objectSchema);
        row.values.put(key, primaryKeyValue);
        return row;
    }

    private DynamicRealmObject newRow(String className, RealmObjectSchema objectSchema) {
        DynamicRealmObject row = new DynamicRealmObject(className);
        for (Map.Entry<String, RealmObjectSchema.FieldDef> e : objectSchema.fields.entrySet()) {
            RealmObjectSchema.FieldDef def = e.getValue();
            row.values.put(e.getKey(), def.type == RealmList.class ? new RealmList<>()
                    : RealmObjectSchema.defaultValue(def.type, def.attributes.contains(FieldAttribute.REQUIRED)));
        }
        tables.get(className).add(row);
        return row;
    }

    public void delete(String className) {
        requireClass(className);
        tables.get(className).clear();
    }
}
