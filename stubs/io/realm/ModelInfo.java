// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the stand-in knows of a model class: its stored class name, stored field names, primary key and back-links. */
final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> BY_CLASS = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> BY_NAME = new ConcurrentHashMap<>();

    final Class<?> type;
    final String className;
    final List<Field> fields = new ArrayList<>();
    final List<Field> linkingFields = new ArrayList<>();
    final Map<String, Field> byName = new HashMap<>();
    final Map<Field, String> storedNames = new HashMap<>();
    Field primaryKey;

    private ModelInfo(Class<?> type) {
        this.type = type;
        RealmClass realmClass = type.getAnnotation(RealmClass.class);
        String name = realmClass == null ? "" : (realmClass.name().isEmpty() ? realmClass.value() : realmClass.name());
        this.className = name.isEmpty() ? type.getSimpleName() : name;
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                // Only an explicit @RealmField name renames a field here; Realm would also apply a
                // field naming policy from @RealmClass or @RealmModule, which this stub ignores.
                RealmField realmField = f.getAnnotation(RealmField.class);
                String stored = realmField == null ? "" : (realmField.name().isEmpty() ? realmField.value() : realmField.name());
                if (stored.isEmpty()) {
                    stored = f.getName();
                }
                storedNames.put(f, stored);
                byName.putIfAbsent(f.getName(), f);
                if (f.isAnnotationPresent(LinkingObjects.class)) {
                    linkingFields.add(f);
                } else if (!Modifier.isFinal(mod)) {
                    fields.add(f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = f;
                    }
                }
            }
        }
        for (Map.Entry<Field, String> e : storedNames.entrySet()) {
            byName.put(e.getValue(), e.getKey());
        }
    }

    static ModelInfo of(Class<?> type) {
        ModelInfo info = BY_CLASS.get(type);
        if (info == null) {
            info = new ModelInfo(type);
            BY_CLASS.put(type, info);
            BY_NAME.put(info.className, type);
            BY_NAME.put(type.getName(), type);
        }
        return info;
    }

    static Class<?> classNamed(String name) {
        Class<?> type = BY_NAME.get(name);
        if (type == null) {
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException | LinkageError e) {
                return null;
            }
            if (!RealmModel.class.isAssignableFrom(type)) {
                return null;
            }
            of(type);
        }
        return type;
    }

    Field field(String name) {
        return byName.get(name);
    }

    static Class<?> elementType(Field f) {
        if (f.getGenericType() instanceof ParameterizedType) {
            java.lang.reflect.Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    Object get(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(Object obj, Field f, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Object newInstance() {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    /** The value of a stored (or Java) field name of a typed or dynamic object; null when it has none. */
    static Object value(Object obj, String name) {
        if (obj instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) obj).get(name);
        }
        if (obj == null) {
            return null;
        }
        ModelInfo info = of(obj.getClass());
        Field f = info.field(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + info.className);
        }
        return info.get(obj, f);
    }
}
