/*
 * Entry points that join two observable lists end to end. Each returns an ExtendedCollection whose
 * contents are the source's elements followed by the additional list's elements.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendKt {

  public static final <T> ObservableCollection<List<T>> extend(ObservableCollection<? extends List<? extends T>> source,
      ObservableCollection<? extends List<? extends T>> additionalCollection) {
    Intrinsics.checkParameterIsNotNull(source, "$this$extend");
    Intrinsics.checkParameterIsNotNull(additionalCollection, "additionalCollection");
    return new ExtendedCollection(source, additionalCollection);
  }

  /**
   * Works like extend, but the additional list may hold any element type, so lists of unrelated
   * element types can be joined. The result is typed as a list of Object.
   */
  public static final <T> ObservableCollection<? extends List<Object>> plus(ObservableCollection<? extends List<? extends T>> source,
      ObservableCollection<? extends List<? extends Object>> additionalCollection) {
    Intrinsics.checkParameterIsNotNull(source, "$this$plus");
    Intrinsics.checkParameterIsNotNull(additionalCollection, "additionalCollection");
    return new ExtendedCollection(source, additionalCollection);
  }
}
