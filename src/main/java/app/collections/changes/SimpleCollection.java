package app.collections.changes;

import java.util.Collection;

import m.a.r_2;

import p.g0.d.p_2;

/**
 * Collection paired with whatever change stream the caller supplies; neither is derived from the
 * other.
 */
public final class SimpleCollection<C extends Collection<?>> implements ObservableCollection<C> {

  private final r_2<CollectionChanges> changes;
  private final C collection;

  public SimpleCollection(final C collection, r_2<CollectionChanges> changesObservable) {
    p_2.h(collection, "collection");
    p_2.h(changesObservable, "changesObservable");
    this.collection = collection;
    this.changes = changesObservable;
  }

  public final C getCollection() {
    return collection;
  }

  /**
   * Builds a stream that emits only the given change once and then completes.
   */
  public SimpleCollection(C c, CollectionChanges just) {
    this(c, justChanges(c, just));
  }

  // Checks the arguments and wraps the single change before delegating to the main constructor
  private static final <C> r_2<CollectionChanges> justChanges(C collection, CollectionChanges changes) {
    p_2.h(collection, "collection");
    p_2.h(changes, "changes");
    r_2<CollectionChanges> just = r_2.k0(changes);
    p_2.d(just, "Observable.just(changes)");
    return just;
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }
}
