package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import p.g0.d.p_2;

public final class ExtendKt {

  public static final <T> ObservableCollection<List<T>> extend(ObservableCollection<? extends List<? extends T>> source,
      ObservableCollection<? extends List<? extends T>> additionalCollection) {
    p_2.h(source, "$this$extend");
    p_2.h(additionalCollection, "additionalCollection");
    return new ExtendedCollection(source, additionalCollection);
  }

  /**
   * Same as extend, but allows the two lists to hold unrelated element types.
   */
  public static final <T> ObservableCollection<? extends List<Object>> plus(ObservableCollection<? extends List<? extends T>> source,
      ObservableCollection<? extends List<? extends Object>> additionalCollection) {
    p_2.h(source, "$this$plus");
    p_2.h(additionalCollection, "additionalCollection");
    return new ExtendedCollection(source, additionalCollection);
  }
}
