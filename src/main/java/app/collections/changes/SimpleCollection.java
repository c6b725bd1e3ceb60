/*
 * Pairs a given collection with a given change stream without altering either. A second
 * constructor turns one change set into a stream that emits it once and completes.
 */
package app.collections.changes;

import java.util.Collection;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleCollection<C extends Collection<?>> implements ObservableCollection<C> {

  private final Observable<CollectionChanges> changes;
  private final C collection;

  public SimpleCollection(final C collection, Observable<CollectionChanges> changesObservable) {
    Intrinsics.checkParameterIsNotNull(collection, "collection");
    Intrinsics.checkParameterIsNotNull(changesObservable, "changesObservable");
    this.collection = collection;
    this.changes = changesObservable;
  }

  public final C getCollection() {
    return collection;
  }

  /**
   * this(...) must be the first statement, so the null checks and the wrapping are done in the
   * static helper called inside it.
   */
  public SimpleCollection(C c, CollectionChanges just) {
    this(c, justChanges(c, just));
  }

  // Checks the arguments and wraps the single change before delegating to the main constructor
  private static final <C> Observable<CollectionChanges> justChanges(C collection, CollectionChanges changes) {
    Intrinsics.checkParameterIsNotNull(collection, "collection");
    Intrinsics.checkParameterIsNotNull(changes, "changes");
    // Observable.just emits the change set to each subscriber and then completes.
    Observable<CollectionChanges> just = Observable.just(changes);
    Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(changes)");
    return just;
  }

  @Override
  public Observable<CollectionChanges> getChanges() {
    return changes;
  }
}
