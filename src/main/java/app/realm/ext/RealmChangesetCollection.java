/*
 * Pairs a Realm ordered collection with an observable stream of its CollectionChanges, exposing
 * both through the ObservableCollection interface. It is a plain value holder: equality, hash and
 * text form all come from exactly these two references, and nothing is subscribed to here.
 */
package app.realm.ext;

import io.realm.OrderedRealmCollection;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so an instance never changes after construction.
 */
final class RealmChangesetCollection<E> implements ObservableCollection<OrderedRealmCollection<E>> {

    public RealmChangesetCollection(
            final OrderedRealmCollection<E> collection,
            final Observable<CollectionChanges> changesObservable) {
        // Null arguments are rejected here with the parameter name in the exception, so neither
        // field can be null in an instance built through this constructor.
        Intrinsics.checkParameterIsNotNull(collection, "collection");
        Intrinsics.checkParameterIsNotNull(changesObservable, "changesObservable");
        this.collection = collection;
        this.changesObservable = changesObservable;
    }

    @Override
    public Observable<CollectionChanges> getChanges() {
        return this.changesObservable;
    }

    @Override
    public OrderedRealmCollection<E> getCollection() {
        return collection;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RealmChangesetCollection) {
                RealmChangesetCollection other = (RealmChangesetCollection) o;
                // Two instances are equal only when both the collection and the changes observable
                // compare equal by their own equals methods.
                if (Intrinsics.areEqual(this.getCollection(), other.getCollection()) && Intrinsics.areEqual(this.getChanges(), other.getChanges())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        OrderedRealmCollection collection = this.getCollection();
        int changesHash = 0;
        // The null branches only matter for the 0 fallback; the constructor's checks already
        // exclude null.
        int collectionHash = collection != null ? collection.hashCode() : 0;
        Observable changes = this.getChanges();
        if (changes != null) {
            changesHash = changes.hashCode();
        }

        // Combines the two hashes with the usual 31 multiplier, e.g. hashes 2 and 5 give 2*31+5 =
        // 67.
        return collectionHash * 31 + changesHash;
    }

    @Override
    public String toString() {
        return "RealmChangesetCollection(collection=" + this.getCollection() + ", changesObservable=" + this.getChanges() + ")";
    }

    private final OrderedRealmCollection<E> collection;
    private final Observable<CollectionChanges> changesObservable;

}
