/*
 * Entry point that null-checks its three arguments and builds a SwitchSource, whose contents and
 * changes follow whichever input collectionSelector picks. SwitchSource treats any selector result
 * other than the receiver as the other collection.
 */
package app.collection.conditional;

import app.collections.changes.ObservableCollection;
import java.util.Collection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchKt {

  public static final <C1 extends Collection<? extends T1>, T1, C2 extends Collection<? extends T2>, T2> ObservableCollection<Collection<Object>> switchWhen(ObservableCollection<C1> $this$switch, ObservableCollection<C2> other, Function2<? super ObservableCollection<C1>, ? super ObservableCollection<C2>, ? extends ObservableCollection<? extends Collection<? extends Object>>> collectionSelector) {
    Intrinsics.checkParameterIsNotNull($this$switch, "$this$switch");
    Intrinsics.checkParameterIsNotNull(other, "other");
    Intrinsics.checkParameterIsNotNull(collectionSelector, "collectionSelector");
    return new SwitchSource($this$switch, other, collectionSelector);
  }
}
