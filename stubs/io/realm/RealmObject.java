// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/** Base class of the models; the static forms take any model. */
public abstract class RealmObject implements RealmModel {
    static RealmStore storeOf(Object obj) {
        for (RealmStore store : Realm.openStores()) {
            if (store.managed.contains(obj)) {
                return store;
            }
        }
        return null;
    }

    public static boolean isManaged(RealmModel obj) {
        return storeOf(obj) != null;
    }

    /** Unmanaged objects are always valid; managed ones until deleted. */
    public static boolean isValid(RealmModel obj) {
        return obj != null && (storeOf(obj) != null || !RealmStore.DELETED.contains(obj));
    }

    public static boolean isLoaded(RealmModel obj) {
        return true;
    }

    public static void deleteFromRealm(RealmModel obj) {
        RealmStore store = storeOf(obj);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(obj);
    }

    /** Emits the object now and again after each commit that changes or deletes it. */
    public static <E extends RealmModel> Flowable<E> asFlowable(E obj) {
        RealmStore store = storeOf(obj);
        if (store == null) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        return Flowable.create(emitter -> {
            RealmStore.Listener listener = changed -> {
                if (changed.contains(obj)) {
                    emitter.onNext(obj);
                }
            };
            RealmStore.Listener delivered = store.listen(listener);
            emitter.setCancellable(() -> store.listeners.remove(delivered));
            emitter.onNext(obj);
        }, BackpressureStrategy.LATEST);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return (Flowable<E>) asFlowable((E) this);
    }
}
