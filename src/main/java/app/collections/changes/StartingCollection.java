/*
 * Puts an initial change set in front of another collection's change stream and shares the result
 * with replayingShare. The contents are the list the other collection returned at construction.
 */
package app.collections.changes;

import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

final class StartingCollection<T> implements ObservableCollection<List<? extends T>> {

  private final Observable<CollectionChanges> changes;
  private final List<T> collection;

  public StartingCollection(CollectionChanges initialChanges, ObservableCollection<? extends List<? extends T>> changeSet) {
    Intrinsics.checkParameterIsNotNull(initialChanges, "initialChanges");
    Intrinsics.checkParameterIsNotNull(changeSet, "changeSet");
    // Captured once, so if the other collection later returns a different list object, this one
    // still returns the first.
    this.collection = (List<T>) changeSet.getCollection();
    Observable<CollectionChanges> changesObservable = changeSet.getChanges()
        .startWith(initialChanges);
    Intrinsics.checkExpressionValueIsNotNull(changesObservable, "changeSet.changesObserva\u2026startWith(initialChanges)");
    this.changes = com.jakewharton.rx.ReplayingShareKt.replayingShare(changesObservable);
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    return collection;
  }
}
