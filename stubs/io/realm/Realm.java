// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * An open database. All instances of one configuration share its in-memory store; writes need a
 * transaction, and async transactions run at once on the calling thread.
 */
public class Realm {
    private static RealmConfiguration defaultConfiguration;
    private static Context application;

    RealmStore store;
    private final RealmConfiguration configuration;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration, this);
    }

    public static synchronized void init(Context context) {
        // A process starts its Application once, so no listener outlives it; a host that starts a new
        // Application in the same process (each Robolectric test) keeps the stored data but drops the
        // change listeners that the previous Application's streams left on it.
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            for (RealmStore store : RealmStore.STORES.values()) {
                store.listeners.clear();
            }
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call builds a new instance. Real Realm instead hands out one reference-counted
        // instance per thread and configuration, so repeated calls there return the same object
        // until it is fully closed.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    static Collection<RealmStore> openStores() {
        return RealmStore.STORES.values();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(null);
    }

    /**
     * This only sets the flag, and no other method of this class reads it. Real Realm counts
     * references per thread, throws if the instance is closed from another thread, and rejects any
     * use of a closed instance with IllegalStateException.
     */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * The transaction runs synchronously on the calling thread, and onSuccess or onError is called
     * before an already finished task is returned. Real Realm runs the transaction on a background
     * thread and delivers the callbacks later on the caller's looper thread.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        RealmAsyncTask task = new RealmAsyncTask();
        Realm background = new Realm(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return task;
        } finally {
            background.close();
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
        return task;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        ModelInfo.of(type);
        return new RealmQuery<>(store, this, type);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> type) {
        return (E) store.createObject(type, null, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> type, Object primaryKeyValue) {
        return (E) store.createObject(type, primaryKeyValue, true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) store.copy(object, false, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) store.copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(copyToRealmOrUpdate(object));
        }
        return out;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(copyToRealm(object));
        }
        return out;
    }

    public void insert(RealmModel object) {
        store.copy(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copy(object, false, done);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        store.copy(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copy(object, true, done);
        }
    }

    /** An unmanaged deep copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) RealmStore.detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            out.add((E) RealmStore.detach(object, done));
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> type) {
        where(type).findAll().deleteAllFromRealm();
    }

    public void deleteAll() {
        store.checkInTransaction();
        for (Object obj : new ArrayList<>(store.managed)) {
            store.delete(obj);
        }
    }
}
