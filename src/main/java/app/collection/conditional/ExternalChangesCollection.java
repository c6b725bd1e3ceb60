package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import m.a.r_2;
import p.g0.d.p_2;

/**
 * Emits both the source's changes and externally supplied ones, in whatever order they arrive.
 */
final class ExternalChangesCollection<C extends Collection<? extends T>, T> implements ObservableCollection<C> {

  private final r_2<CollectionChanges> changes;
  private final ObservableCollection<C> source;

  public ExternalChangesCollection(ObservableCollection<C> source, r_2<CollectionChanges> externalChanges) {
    p_2.h(source, "source");
    p_2.h(externalChanges, "externalChanges");
    this.source = source;
    r_2<CollectionChanges> changesObservable = source.getChanges().p0(externalChanges);
    p_2.d(changesObservable, "source.changesObservable\u2026ergeWith(externalChanges)");
    this.changes = h.g.a.b.d(changesObservable, null, 1, null);
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public C getCollection() {
    return source.getCollection();
  }
}
