package app.collections.changes;

import java.util.List;

import m.a.r_2;

import p.g0.d.p_2;

/**
 * Wraps another collection so that every subscriber first receives a given change before the
 * source's own changes.
 */
final class StartingCollection<T> implements ObservableCollection<List<? extends T>> {

  private final r_2<CollectionChanges> changes;
  private final List<T> collection;

  public StartingCollection(CollectionChanges initialChanges, ObservableCollection<? extends List<? extends T>> changeSet) {
    p_2.h(initialChanges, "initialChanges");
    p_2.h(changeSet, "changeSet");
    this.collection = (List<T>) changeSet.getCollection();
    r_2<CollectionChanges> changesObservable = changeSet.getChanges()
        .C0(initialChanges);
    p_2.d(changesObservable, "changeSet.changesObserva\u2026startWith(initialChanges)");
    this.changes = h.g.a.b.d(changesObservable, null, 1, null);
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    return collection;
  }
}
