/*
 * Entry points that build a ReorderedCollection. reordered always applies the reordering, while
 * reorderedWhen applies it only while its predicate returns true.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderedKt {

  public static final <T> ObservableCollection<List<T>> reordered(ObservableCollection<? extends List<? extends T>> source, Function1<? super Integer, ? extends T> indexOf) {
    Intrinsics.checkParameterIsNotNull(source, "$this$reordered");
    Intrinsics.checkParameterIsNotNull(indexOf, "indexOf");
    // AlwaysTrue makes the predicate a constant true, so getCollection on the result always
    // returns the reordered view.
    return reorderedWhen(source, AlwaysTrue.INSTANCE, indexOf);
  }

  public static final <T> ObservableCollection<List<T>> reorderedWhen(ObservableCollection<? extends List<? extends T>> source,
      Function0<Boolean> predicate,
      Function1<? super Integer, ? extends T> indexOf) {
    Intrinsics.checkParameterIsNotNull(source, "$this$reorderedWhen");
    Intrinsics.checkParameterIsNotNull(predicate, "predicate");
    Intrinsics.checkParameterIsNotNull(indexOf, "indexOf");
    return new ReorderedCollection(source, predicate, indexOf);
  }
}
