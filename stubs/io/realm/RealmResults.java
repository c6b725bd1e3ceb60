// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.rx.CollectionChange;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/** The live results of a query: read again whenever the database changed. */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final RealmQuery<E> query;
    private List<Object> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<Object> rows() {
        long now = query.store == null ? 0 : query.store.version;
        if (rows == null || now != version || query.store == null) {
            rows = query.evaluate();
            version = now;
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Like Realm's own iterator, a loop walks a snapshot: changes written during the loop don't move it. */
    @Override
    @SuppressWarnings("unchecked")
    public java.util.Iterator<E> iterator() {
        return new ArrayList<E>((List<E>) rows()).iterator();
    }

    @Override
    public boolean isLoaded() {
        // Always true in this stub, whereas Realm gives false for the results of an asynchronous
        // query until they have loaded.
        return true;
    }

    @Override
    public boolean isValid() {
        return query.realm == null || !query.realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public RealmQuery<E> where() {
        List<Object> snapshot = new ArrayList<>(rows());
        return new RealmQuery<>(() -> new ArrayList<>(snapshot), query.store, query.realm, query.type);
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String field, Sort order) {
        return new RealmResults<>(query.copy(null).sort(field, order));
    }

    public boolean deleteAllFromRealm() {
        List<Object> all = new ArrayList<>(rows());
        for (Object obj : all) {
            query.store.delete(obj);
        }
        return !all.isEmpty();
    }

    public void deleteFromRealm(int index) {
        query.store.delete(rows().get(index));
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    /** Emits these results now and again after each commit that changes them. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            List<Object> last = new ArrayList<>(rows());
            List<Object>[] previous = new List[]{last};
            RealmStore.Listener listener = changed -> {
                List<Object> now = query.evaluate();
                if (differs(previous[0], now, changed)) {
                    previous[0] = now;
                    emitter.onNext(this);
                }
            };
            // Realm's asFlowable fails on a thread without a looper, but here it still emits
            // there, with change emissions made at once on the committing thread.
            RealmStore.Listener delivered = query.store.listen(listener);
            emitter.setCancellable(() -> query.store.listeners.remove(delivered));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    /** The first emission has no change set; later ones carry the deleted, inserted and changed ranges. */
    public Observable<CollectionChange<RealmResults<E>>> asChangesetObservable() {
        return Observable.create(emitter -> {
            List<Object>[] previous = new List[]{new ArrayList<>(rows())};
            RealmStore.Listener listener = changed -> {
                List<Object> now = query.evaluate();
                if (differs(previous[0], now, changed)) {
                    OrderedCollectionChangeSet changes = changeSet(previous[0], now, changed);
                    previous[0] = now;
                    emitter.onNext(new CollectionChange<>(this, changes));
                }
            };
            // On a thread without a looper this behaves as asFlowable does: Realm would fail,
            // while the stub emits on the committing thread.
            RealmStore.Listener delivered = query.store.listen(listener);
            emitter.setCancellable(() -> query.store.listeners.remove(delivered));
            emitter.onNext(new CollectionChange<>(this, null));
        });
    }

    static boolean differs(List<Object> before, List<Object> after, Set<Object> changed) {
        if (before.size() != after.size()) {
            return true;
        }
        for (int i = 0; i < before.size(); i++) {
            if (before.get(i) != after.get(i) || changed.contains(after.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static OrderedCollectionChangeSet changeSet(List<Object> before, List<Object> after, Set<Object> changed) {
        Set<Object> old = Collections.newSetFromMap(new IdentityHashMap<>());
        old.addAll(before);
        Set<Object> now = Collections.newSetFromMap(new IdentityHashMap<>());
        now.addAll(after);
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!now.contains(before.get(i))) deletions.add(i);
        }
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            if (!old.contains(after.get(i))) insertions.add(i);
            else if (changed.contains(after.get(i))) changes.add(i);
        }
        OrderedCollectionChangeSet.Range[] deleted = ranges(deletions);
        OrderedCollectionChangeSet.Range[] inserted = ranges(insertions);
        OrderedCollectionChangeSet.Range[] modified = ranges(changes);
        return new OrderedCollectionChangeSet() {
            public State getState() { return State.UPDATE; }
            public Throwable getError() { return null; }
            public Range[] getDeletionRanges() { return deleted; }
            public Range[] getInsertionRanges() { return inserted; }
            public Range[] getChangeRanges() { return modified; }
        };
    }

    private static OrderedCollectionChangeSet.Range[] ranges(List<Integer> indexes) {
        List<OrderedCollectionChangeSet.Range> ranges = new ArrayList<>();
        int i = 0;
        while (i < indexes.size()) {
            int start = indexes.get(i);
            int j = i;
            while (j + 1 < indexes.size() && indexes.get(j + 1) == indexes.get(j) + 1) j++;
            ranges.add(new OrderedCollectionChangeSet.Range(start, j - i + 1));
            i = j + 1;
        }
        return ranges.toArray(new OrderedCollectionChangeSet.Range[0]);
    }
}
