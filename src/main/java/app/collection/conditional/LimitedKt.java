/*
 * Wraps an observable list in a LimitedListSource with the given maxSize. Only the source is
 * checked for null.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import kotlin.jvm.internal.Intrinsics;

public final class LimitedKt {

  public static final <T> ObservableCollection<List<T>> limited(ObservableCollection<? extends List<? extends T>> source, final int maxSize) {
    Intrinsics.checkParameterIsNotNull(source, "$this$limited");
    return new LimitedListSource(source, maxSize);
  }
}
