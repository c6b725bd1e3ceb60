package app.collections.changes;

import java.util.Collection;

import m.a.r_2;

import p.g0.d.p_2;

/**
 * Fixed collection whose change stream never emits and never completes, so subscribers stay
 * waiting.
 */
public final class ConstantCollection<C extends Collection<?>> implements ObservableCollection<C> {

  private final r_2<CollectionChanges> changes;
  private final C collection;

  public ConstantCollection(C collection) {
    p_2.h(collection, "collection");
    this.collection = collection;
    r_2<CollectionChanges> never = r_2.q0();
    p_2.d(never, "Observable.never()");
    this.changes = never;
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public C getCollection() {
    return collection;
  }
}
