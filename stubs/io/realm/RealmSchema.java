// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** The classes of a database. On a DynamicRealm it can be changed; on a Realm it describes the model classes. */
public class RealmSchema {
    private final DynamicRealm realm;
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        if (realm == null) {
            Class<?> type = ModelInfo.classNamed(className);
            return type == null ? null : RealmObjectSchema.of(ModelInfo.of(type));
        }
        return classes.get(className);
    }

    public boolean contains(String className) {
        return get(className) != null;
    }

    public RealmObjectSchema create(String className) {
        checkMutable();
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(realm, className);
        classes.put(className, schema);
        realm.tables.put(className, new java.util.ArrayList<>());
        return schema;
    }

    public void remove(String className) {
        checkMutable();
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        realm.tables.remove(className);
    }

    private void checkMutable() {
        if (realm == null) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
    }
}
