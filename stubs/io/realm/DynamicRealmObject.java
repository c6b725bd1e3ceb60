// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** A row of a DynamicRealm, read and written by field name. */
public class DynamicRealmObject implements RealmModel {
    private final String className;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(String className) {
        this.className = className;
    }

    public String getType() {
        return className;
    }

    private void checkField(String fieldName) {
        if (!values.containsKey(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
    }

    /**
     * Values come back by unchecked cast, so a field of another type fails with ClassCastException
     * where Realm throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        checkField(fieldName);
        return (E) values.get(fieldName);
    }

    public String getString(String fieldName) {
        return get(fieldName);
    }

    public int getInt(String fieldName) {
        Number n = get(fieldName);
        return n == null ? 0 : n.intValue();
    }

    public long getLong(String fieldName) {
        Number n = get(fieldName);
        return n == null ? 0 : n.longValue();
    }

    public float getFloat(String fieldName) {
        Number n = get(fieldName);
        return n == null ? 0 : n.floatValue();
    }

    public boolean getBoolean(String fieldName) {
        Boolean b = get(fieldName);
        return b != null && b;
    }

    public Date getDate(String fieldName) {
        return get(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return get(fieldName);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return get(fieldName);
    }

    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return get(fieldName);
    }

    public boolean isNull(String fieldName) {
        return get(fieldName) == null;
    }

    /**
     * Any value is stored without checking the field's type or that a required field gets no null;
     * Realm rejects both with an exception.
     */
    public void set(String fieldName, Object value) {
        checkField(fieldName);
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public void setList(String fieldName, RealmList<?> list) {
        checkField(fieldName);
        RealmList<Object> copy = new RealmList<>();
        copy.addAll(list);
        values.put(fieldName, copy);
    }

    public boolean hasField(String fieldName) {
        return values.containsKey(fieldName);
    }
}
