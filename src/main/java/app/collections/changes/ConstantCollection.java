/*
 * Wraps a fixed collection object with a change stream that never emits. getCollection returns the
 * object given to the constructor.
 */
package app.collections.changes;

import java.util.Collection;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantCollection<C extends Collection<?>> implements ObservableCollection<C> {

  private final Observable<CollectionChanges> changes;
  private final C collection;

  public ConstantCollection(C collection) {
    Intrinsics.checkParameterIsNotNull(collection, "collection");
    this.collection = collection;
    // Observable.never emits no items and never completes or errors, so subscribers only ever see
    // the collection as given.
    Observable<CollectionChanges> never = Observable.never();
    Intrinsics.checkExpressionValueIsNotNull(never, "Observable.never()");
    this.changes = never;
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public C getCollection() {
    return collection;
  }
}
