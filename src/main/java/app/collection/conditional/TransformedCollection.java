package app.collection.conditional;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.collections.changes.lists.MappedList;
import m.a.r_2;
import p.g0.c.a;
import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Lazy view that applies the transformer to source items on read; changes pass through unchanged,
 * as positions are the same.
 */
final class TransformedCollection<T, R> implements ObservableCollection<List<? extends R>> {

  private final r_2<CollectionChanges> changes;
  private final List<R> collection;

  public TransformedCollection(ObservableCollection<? extends List<? extends T>> source, l_2<? super T, ? extends R> transformer) {
    p_2.h(source, "source");
    p_2.h(transformer, "transformer");
    // The supplier reads the source's collection on each access, so the view follows later
    // replacements of the source list.
    this.collection = new MappedList(new a() {
      @Override
      public final List a() {
        return (List) source.getCollection();
      }
    }, transformer);
    this.changes = source.getChanges();
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<R> getCollection() {
    return collection;
  }
}
