package app.collection.conditional;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.collections.changes.lists.ReorderedList;
import m.a.r_2;
import p.g0.c.a;
import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Shows the list in indexOf order while the predicate holds; changes are always the source's.
 */
public final class ReorderedCollection<T> implements ObservableCollection<List<? extends T>> {

  private final r_2<CollectionChanges> changes;
  private final a<Boolean> predicate;
  private final ReorderedList<T> reordered;
  private final ObservableCollection<? extends List<T>> source;

  public ReorderedCollection(ObservableCollection<? extends List<? extends T>> source,
      a<Boolean> predicate,
      final l_2<? super Integer, ? extends T> indexOf) {
    p_2.h(source, "source");
    p_2.h(predicate, "predicate");
    p_2.h(indexOf, "indexOf");
    this.source = (ObservableCollection<? extends List<T>>) source;
    this.predicate = predicate;
    // The reordered view is fixed to the collection the source held at construction.
    this.reordered = new ReorderedList(source.getCollection(), indexOf);
    this.changes = source.getChanges();
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    // The predicate is checked on each read, so the returned view may switch between calls.
    if (predicate.a().booleanValue()) {
      return reordered;
    }
    return source.getCollection();
  }
}
