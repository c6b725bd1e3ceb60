package app.collection.conditional;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.CollectionChangesKt;
import app.collections.changes.ObservableCollection;
import app.collections.changes.lists.ConcatenatedList;
import m.a.h0.k_2;
import m.a.r_2;
import p.g0.d.p_2;

/**
 * Source list followed by the additional list, with changes from both merged onto one stream.
 */
final class ExtendedCollection<T> implements ObservableCollection<List<? extends T>> {

  private final r_2<CollectionChanges> changes;
  private final ObservableCollection<? extends List<T>> additional;
  private final ObservableCollection<? extends List<T>> source;

  public ExtendedCollection(ObservableCollection<? extends List<? extends T>> source,
      ObservableCollection<? extends List<? extends T>> additional) {
    p_2.h(source, "source");
    p_2.h(additional, "additional");
    this.source = (ObservableCollection<? extends List<T>>) source;
    this.additional = (ObservableCollection<? extends List<T>>) additional;
    r_2<CollectionChanges> mergedChanges = r_2.n0(source.getChanges(), additional.getChanges().m0(new k_2<CollectionChanges, CollectionChanges>() {
      @Override
      public final CollectionChanges apply(CollectionChanges changes) {
        p_2.h(changes, "changes");
        // Positions in the additional list are shifted by the source's size at emission time.
        // Example: source size 4 moves an insert at 0 to 4.
        return CollectionChangesKt.offset(changes, ((List) ExtendedCollection.this.source.getCollection()).size());
      }
    }));
    p_2.d(mergedChanges, "Observable.merge(\n      \u2026.collection.size) }\n    )");
    this.changes = h.g.a.b.d(mergedChanges, null, 1, null);
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    // A new concatenated view is built on each call.
    return new ConcatenatedList(source.getCollection(), additional.getCollection());
  }
}
