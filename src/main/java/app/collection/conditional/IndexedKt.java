package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import p.g0.c.l_2;
import p.g0.d.p_2;

public final class IndexedKt {

  /**
   * Keys are recomputed with keySelector whenever the change stream is observed.
   */
  public static final <T, K> IndexedCollection<T, K> indexed(ObservableCollection<? extends List<? extends T>> source, l_2<? super T, ? extends K> keySelector) {
    p_2.h(source, "$this$indexed");
    p_2.h(keySelector, "keySelector");
    return new IndexedCollection(source, keySelector);
  }
}
