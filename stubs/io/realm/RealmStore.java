// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The in-memory database of one configuration: the managed model objects by class. Writes run in
 * transactions (one thread at a time); a commit tells the listeners which objects it changed, and a
 * cancel puts every field back.
 */
final class RealmStore {
    interface Listener {
        void onCommit(Set<Object> changed);
    }

    static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    // Deleted objects stay invalid (identity; kept for the process, as a stand-in may).
    static final Set<Object> DELETED = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    final ReentrantLock writeLock = new ReentrantLock();
    volatile long version;
    private Map<Object, Object[]> snapshot;
    private Map<Class<?>, List<Object>> tableSnapshot;

    /**
     * A store lives only in memory for this process and is found by file name, so unlike a Realm
     * file nothing persists across runs, and initialData runs again in each new process that opens
     * the configuration.
     */
    static synchronized RealmStore open(RealmConfiguration configuration, Realm realm) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore();
            STORES.put(configuration.getRealmFileName(), store);
            if (configuration.initialData != null) {
                realm.store = store;
                realm.executeTransaction(configuration.initialData);
            }
        }
        return store;
    }

    synchronized List<Object> table(Class<?> type) {
        List<Object> rows = tables.get(type);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(type, rows);
        }
        return rows;
    }

    synchronized List<Object> rows(Class<?> type) {
        List<Object> all = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            if (type.isAssignableFrom(e.getKey())) {
                all.addAll(e.getValue());
            }
        }
        return all;
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new IdentityHashMap<>();
            for (Object obj : managed) {
                snapshot.put(obj, values(obj));
            }
            tableSnapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                tableSnapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    void commit() {
        checkInTransaction();
        // As Realm does on add: an unmanaged object put into a managed list is copied in (the row of its key updated).
        Map<Object, Object> done = new IdentityHashMap<>();
        // Until this commit, a managed list can hold the unmanaged object itself, so reads inside
        // the transaction see that instance. Realm instead copies the object in as soon as it is
        // added to a managed list.
        for (Object obj : new ArrayList<>(managed)) {
            for (Field f : ModelInfo.of(obj.getClass()).fields) {
                Object value = ModelInfo.of(obj.getClass()).get(obj, f);
                if (value instanceof RealmList) {
                    List<Object> list = (List<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof RealmModel && !managed.contains(list.get(i))) {
                            list.set(i, copy(list.get(i), true, done));
                        }
                    }
                }
            }
        }
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (this) {
            for (Map.Entry<Object, Object[]> e : snapshot.entrySet()) {
                if (!managed.contains(e.getKey()) || !java.util.Arrays.deepEquals(e.getValue(), values(e.getKey()))) {
                    changed.add(e.getKey());
                }
            }
            for (Object obj : managed) {
                if (!snapshot.containsKey(obj)) {
                    changed.add(obj);
                }
            }
            snapshot = null;
            tableSnapshot = null;
            version++;
        }
        writeLock.unlock();
        if (!changed.isEmpty()) {
            for (Listener listener : listeners) {
                listener.onCommit(changed);
            }
        }
    }

    /**
     * Adds a change listener that hears of commits on the looper of the thread that adds it, as Realm delivers
     * them: a commit on another thread is posted there, one on the same thread (or with no looper) tells it at once.
     */
    Listener listen(Listener listener) {
        // Realm throws IllegalStateException when a change listener is added on a thread without a
        // looper. In this stub, such a listener is kept and called directly on whichever thread
        // commits.
        Looper looper = Looper.myLooper();
        Listener delivered = looper == null ? listener : changed -> {
            if (looper.isCurrentThread()) {
                listener.onCommit(changed);
            } else {
                new Handler(looper).post(() -> listener.onCommit(changed));
            }
        };
        listeners.add(delivered);
        return delivered;
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            for (Map.Entry<Object, Object[]> e : snapshot.entrySet()) {
                restore(e.getKey(), e.getValue());
            }
            tables.clear();
            tables.putAll(tableSnapshot);
            managed.clear();
            managed.addAll(snapshot.keySet());
            DELETED.removeAll(snapshot.keySet());
            snapshot = null;
            tableSnapshot = null;
            version++;
        }
        writeLock.unlock();
    }

    private Object[] values(Object obj) {
        ModelInfo info = ModelInfo.of(obj.getClass());
        Object[] values = new Object[info.fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = info.get(obj, info.fields.get(i));
            if (value instanceof List) {
                value = new ArrayList<>((List<?>) value).toArray();
            } else if (value instanceof RealmModel) {
                value = new IdentityKey(value);
            }
            values[i] = value;
        }
        return values;
    }

    private void restore(Object obj, Object[] values) {
        ModelInfo info = ModelInfo.of(obj.getClass());
        for (int i = 0; i < values.length; i++) {
            Field f = info.fields.get(i);
            Object value = values[i];
            if (value instanceof Object[]) {
                List<Object> list = (List<Object>) info.get(obj, f);
                list.clear();
                Collections.addAll(list, (Object[]) value);
            } else {
                info.set(obj, f, value instanceof IdentityKey ? ((IdentityKey) value).target : value);
            }
        }
    }

    // Compares linked objects by identity, as stored links are.
    private static final class IdentityKey {
        final Object target;

        IdentityKey(Object target) {
            this.target = target;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdentityKey && ((IdentityKey) other).target == target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target);
        }
    }

    Object findByPrimaryKey(Class<?> type, Object key) {
        ModelInfo info = ModelInfo.of(type);
        if (info.primaryKey == null) {
            return null;
        }
        for (Object row : table(type)) {
            if (Objects.equals(info.get(row, info.primaryKey), key)) {
                return row;
            }
        }
        return null;
    }

    /** Adds a new managed object; its back-link fields become live queries. */
    synchronized void add(Object obj) {
        ModelInfo info = ModelInfo.of(obj.getClass());
        table(obj.getClass()).add(obj);
        managed.add(obj);
        version++;
        for (Field f : info.linkingFields) {
            String origin = f.getAnnotation(io.realm.annotations.LinkingObjects.class).value();
            Class<?> source = ModelInfo.elementType(f);
            info.set(obj, f, new RealmQuery<>(this, null, source).linkedTo(origin, obj).findAll());
        }
    }

    Object createObject(Class<?> type, Object primaryKey, boolean withKey) {
        checkInTransaction();
        ModelInfo info = ModelInfo.of(type);
        if (withKey != (info.primaryKey != null)) {
            throw new IllegalArgumentException(withKey ? info.className + " has no primary key" : info.className + " needs a primary key value");
        }
        if (withKey && findByPrimaryKey(type, primaryKey) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey);
        }
        Object obj = info.newInstance();
        if (withKey) {
            info.set(obj, info.primaryKey, primaryKey instanceof Number ? convertNumber((Number) primaryKey, info.primaryKey.getType()) : primaryKey);
        }
        for (Field f : info.fields) {
            if (RealmList.class.isAssignableFrom(f.getType()) && info.get(obj, f) == null) {
                info.set(obj, f, new RealmList<>());
            }
        }
        add(obj);
        return obj;
    }

    private static Object convertNumber(Number n, Class<?> type) {
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == String.class) return String.valueOf(n);
        return n;
    }

    /** copyToRealm / insert: copies an unmanaged object graph in; with update, an object of the same primary key is overwritten. */
    Object copy(Object obj, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (obj == null || managed.contains(obj)) {
            return obj;
        }
        Object known = done.get(obj);
        if (known != null) {
            return known;
        }
        ModelInfo info = ModelInfo.of(obj.getClass());
        Object target = null;
        if (info.primaryKey != null) {
            target = findByPrimaryKey(obj.getClass(), info.get(obj, info.primaryKey));
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + info.get(obj, info.primaryKey));
            }
        }
        boolean created = target == null;
        if (created) {
            target = info.newInstance();
        }
        done.put(obj, target);
        for (Field f : info.fields) {
            Object value = info.get(obj, f);
            if (value instanceof RealmModel) {
                value = copy(value, update, done);
            } else if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(item instanceof RealmModel ? copy(item, update, done) : item);
                }
                value = list;
            } else if (value == null && RealmList.class.isAssignableFrom(f.getType())) {
                value = new RealmList<>();
            }
            info.set(target, f, value);
        }
        if (created) {
            add(target);
        }
        return target;
    }

    /** Deletes a managed object; links to it become null and lists drop it. */
    synchronized void delete(Object obj) {
        checkInTransaction();
        // An object that is not managed, or was already deleted, is skipped here without error.
        // Realm's own deleteFromRealm throws for an unmanaged or already deleted object.
        if (!managed.remove(obj)) {
            return;
        }
        DELETED.add(obj);
        List<Object> rows = tables.get(obj.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == obj) {
                    rows.remove(i);
                    break;
                }
            }
        }
        for (Object other : managed) {
            ModelInfo info = ModelInfo.of(other.getClass());
            for (Field f : info.fields) {
                Object value = info.get(other, f);
                if (value == obj) {
                    info.set(other, f, null);
                } else if (value instanceof List) {
                    ((List<?>) value).removeIf(item -> item == obj);
                }
            }
        }
        version++;
    }

    static Object detach(Object obj, Map<Object, Object> done) {
        if (!(obj instanceof RealmModel)) {
            return obj;
        }
        Object known = done.get(obj);
        if (known != null) {
            return known;
        }
        ModelInfo info = ModelInfo.of(obj.getClass());
        Object copy = info.newInstance();
        done.put(obj, copy);
        for (Field f : info.fields) {
            Object value = info.get(obj, f);
            if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(detach(item, done));
                }
                value = list;
            } else {
                value = detach(value, done);
            }
            info.set(copy, f, value);
        }
        return copy;
    }
}
