// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The fields of one class. Changes (on a DynamicRealm) reach every stored row of the class. */
public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    static final class FieldDef {
        final Class<?> type;
        final Set<FieldAttribute> attributes;
        final String linkedClass;

        FieldDef(Class<?> type, Set<FieldAttribute> attributes, String linkedClass) {
            this.type = type;
            this.attributes = attributes;
            this.linkedClass = linkedClass;
        }
    }

    private final DynamicRealm realm;
    private final String className;
    final Map<String, FieldDef> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    static RealmObjectSchema of(ModelInfo info) {
        RealmObjectSchema schema = new RealmObjectSchema(null, info.className);
        for (Field f : info.fields) {
            // Every field gets an empty attribute set, so isRequired reports false even for
            // primitive fields. Real Realm reports primitive and @Required fields as required.
            schema.fields.put(info.storedNames.get(f), new FieldDef(f.getType(), EnumSet.noneOf(FieldAttribute.class), null));
        }
        if (info.primaryKey != null) {
            schema.primaryKey = info.storedNames.get(info.primaryKey);
        }
        return schema;
    }

    public String getClassName() {
        return className;
    }

    private List<DynamicRealmObject> rows() {
        if (realm == null) {
            throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
        return realm.tables.get(className);
    }

    private void checkNew(String fieldName) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkExists(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    static Object defaultValue(Class<?> type, boolean required) {
        if (type == int.class || type == Integer.class && required) return 0;
        if (type == long.class || type == Long.class && required) return 0L;
        if (type == short.class || type == Short.class && required) return (short) 0;
        if (type == byte.class || type == Byte.class && required) return (byte) 0;
        if (type == float.class || type == Float.class && required) return 0f;
        if (type == double.class || type == Double.class && required) return 0d;
        if (type == boolean.class || type == Boolean.class && required) return false;
        if (type == String.class && required) return "";
        if (type == Date.class && required) return new Date(0);
        return null;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<DynamicRealmObject> rows = rows();
        checkNew(fieldName);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        if (set.contains(FieldAttribute.PRIMARY_KEY)) {
            if (primaryKey != null) {
                throw new IllegalStateException("A primary key is already defined");
            }
            primaryKey = fieldName;
        }
        fields.put(fieldName, new FieldDef(fieldType, set, null));
        Object value = defaultValue(fieldType, set.contains(FieldAttribute.REQUIRED) || set.contains(FieldAttribute.PRIMARY_KEY) && fieldType.isPrimitive());
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, value);
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return addList(fieldName, primitiveType, null);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addList(fieldName, DynamicRealmObject.class, objectSchema.getClassName());
    }

    private RealmObjectSchema addList(String fieldName, Class<?> type, String linked) {
        List<DynamicRealmObject> rows = rows();
        checkNew(fieldName);
        fields.put(fieldName, new FieldDef(RealmList.class, EnumSet.noneOf(FieldAttribute.class), linked));
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, new RealmList<>());
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        List<DynamicRealmObject> rows = rows();
        checkNew(fieldName);
        fields.put(fieldName, new FieldDef(DynamicRealmObject.class, EnumSet.noneOf(FieldAttribute.class), objectSchema.getClassName()));
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, null);
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        List<DynamicRealmObject> rows = rows();
        checkExists(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        for (DynamicRealmObject row : rows) {
            row.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentName, String newName) {
        List<DynamicRealmObject> rows = rows();
        checkExists(currentName);
        checkNew(newName);
        Map<String, FieldDef> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldDef> e : fields.entrySet()) {
            renamed.put(e.getKey().equals(currentName) ? newName : e.getKey(), e.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        if (currentName.equals(primaryKey)) {
            primaryKey = newName;
        }
        for (DynamicRealmObject row : rows) {
            row.values.put(newName, row.values.remove(currentName));
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        return primaryKey;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        rows();
        checkExists(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("Field '" + primaryKey + "' has been already defined as primary key.");
        }
        // This only records the name. It does not check that the values already stored in the rows
        // are unique, which real Realm rejects with an exception.
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        rows();
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        rows();
        checkExists(fieldName);
        FieldDef def = fields.get(fieldName);
        if (required) def.attributes.add(FieldAttribute.REQUIRED);
        else def.attributes.remove(FieldAttribute.REQUIRED);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        checkExists(fieldName);
        return fields.get(fieldName).attributes.contains(FieldAttribute.REQUIRED);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        rows();
        checkExists(fieldName);
        // Indexing an already indexed field is accepted silently here, while real Realm throws
        // IllegalStateException when the field already has an index.
        fields.get(fieldName).attributes.add(FieldAttribute.INDEXED);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : new ArrayList<>(rows())) {
            function.apply(row);
        }
        return this;
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }
}
