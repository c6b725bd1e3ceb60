/*
 * Entry points that gate an observable collection behind a stream of Boolean values by wrapping it
 * in a GatedCollectionSource.
 */
package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.ObservableCollection;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ShowConditionallyKt {

  public static final <C extends Collection<? extends T>, T> ObservableCollection<C> showConditionally(ObservableCollection<C> source, Observable<Boolean> shouldShow, boolean emptyUntilFirst) {
    Intrinsics.checkParameterIsNotNull(source, "$this$showConditionally");
    Intrinsics.checkParameterIsNotNull(shouldShow, "shouldShow");
    return new GatedCollectionSource(source, shouldShow, emptyUntilFirst);
  }

  /**
   * Overload for a default argument. When the 2 bit of mask is set, emptyUntilFirst becomes true
   * whatever was passed. For example, mask 2 gives true, and mask 0 keeps the passed value.
   */
  public static ObservableCollection showConditionally(ObservableCollection source, Observable shouldShow, boolean emptyUntilFirst, int mask, Object marker) {
    return showConditionally(source, shouldShow, (mask & 2) != 0 ? true : emptyUntilFirst);
  }
}
