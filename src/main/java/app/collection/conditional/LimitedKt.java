package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import p.g0.d.p_2;

public final class LimitedKt {

  /**
   * maxSize is passed on unchecked.
   */
  public static final <T> ObservableCollection<List<T>> limited(ObservableCollection<? extends List<? extends T>> source, final int maxSize) {
    p_2.h(source, "$this$limited");
    return new LimitedListSource(source, maxSize);
  }
}
