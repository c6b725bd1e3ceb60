package app.collections.changes;

import java.util.List;

import m.a.h0.k_2;
import m.a.r_2;

import p.b0.n_2;
import p.g0.d.p_2;

/**
 * Computes changes by comparing each list the subject emits with the list emitted before it.
 */
public final class BufferedCollection<T> implements ObservableCollection<List<? extends T>> {

  private final r_2<CollectionChanges> changes;
  private final p.g0.c.p_2<Integer, Integer, Boolean> identityComparator;
  private final p.g0.c.p_2<Integer, Integer, Boolean> contentComparator;
  private final m.a.p0.a<? extends List<T>> listSubject;

  public BufferedCollection(m.a.p0.a<? extends List<? extends T>> listSubject,
      final p.g0.c.p_2<? super Integer, ? super Integer, Boolean> identityComparator,
      p.g0.c.p_2<? super Integer, ? super Integer, Boolean> contentComparator) {
    p_2.h(listSubject, "listSubject");
    p_2.h(identityComparator, "identityComparator");
    p_2.h(contentComparator, "contentComparator");
    this.listSubject = (m.a.p0.a<? extends List<T>>) listSubject;
    this.identityComparator = (p.g0.c.p_2<Integer, Integer, Boolean>) identityComparator;
    this.contentComparator = (p.g0.c.p_2<Integer, Integer, Boolean>) contentComparator;
    r_2<CollectionChanges> changesObservable = listSubject
        .i(2)
        .m0(new k_2<List, CollectionChanges>() {
          @Override
          public final CollectionChanges apply(List lists) {
            CollectionChanges.Factory factory = CollectionChanges.Factory;
            Object obj = lists.get(0);
            p_2.d(obj, "lists[0]");
            List list = (List) obj;
            Object obj2 = lists.get(1);
            p_2.d(obj2, "lists[1]");
            // lists[0] is the older list and lists[1] the newer one; the comparators decide which
            // positions hold the same item and whether its content changed.
            return factory._calculateUpdates(list, (List) obj2,
                BufferedCollection.this.identityComparator, BufferedCollection.this.contentComparator);
          }
        })
        .C0(CollectionChanges.Initialized.INSTANCE);
    p_2.d(changesObservable, "listSubject\n      .buffe\u2026ctionChanges.Initialized)");
    this.changes = h.g.a.b.d(changesObservable, null, 1, null);
  }

  @Override
  public r_2<CollectionChanges> getChanges() {
    return changes;
  }

  @Override
  public List<T> getCollection() {
    // Reads the subject's latest value; before any emission this is null and an empty list is
    // returned.
    List<T> list = listSubject.c1();
    return list == null ? n_2.i() : list;
  }
}
