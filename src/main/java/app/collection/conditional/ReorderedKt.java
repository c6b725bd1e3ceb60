package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import p.g0.c.a;
import p.g0.c.l_2;
import p.g0.d.p_2;

public final class ReorderedKt {

  /**
   * Always reordered, via a predicate that is constantly true.
   */
  public static final <T> ObservableCollection<List<T>> reordered(ObservableCollection<? extends List<? extends T>> source, l_2<? super Integer, ? extends T> indexOf) {
    p_2.h(source, "$this$reordered");
    p_2.h(indexOf, "indexOf");
    return reorderedWhen(source, AlwaysTrue.INSTANCE, indexOf);
  }

  public static final <T> ObservableCollection<List<T>> reorderedWhen(ObservableCollection<? extends List<? extends T>> source,
      a<Boolean> predicate,
      l_2<? super Integer, ? extends T> indexOf) {
    p_2.h(source, "$this$reorderedWhen");
    p_2.h(predicate, "predicate");
    p_2.h(indexOf, "indexOf");
    return new ReorderedCollection(source, predicate, indexOf);
  }
}
