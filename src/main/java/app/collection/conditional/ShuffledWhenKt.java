/*
 * Entry point that null-checks the receiver and predicate, then wraps the list in a
 * ShuffledListSource. The $default variant substitutes false for shuffle when its mask bit is set.
 */
package app.collection.conditional;

import app.collections.changes.ObservableCollection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffledWhenKt {

  public static final <T> ObservableCollection<List<T>> shuffledWhen(
      ObservableCollection<? extends List<? extends T>> $this$shuffledWhen,
      Function0<Boolean> predicate,
      boolean shuffle) {
    Intrinsics.checkParameterIsNotNull($this$shuffledWhen, "$this$shuffledWhen");
    Intrinsics.checkParameterIsNotNull(predicate, "predicate");

    return new ShuffledListSource($this$shuffledWhen, predicate, shuffle);
  }

  // Default-argument variant: bit 2 of the mask makes shuffle default to false.
  public static ObservableCollection shuffledWhen$default(
      ObservableCollection source, Function0 predicate, boolean shuffle, int mask, Object marker) {
    // For mask 3, 3 & 2 = 2, so shuffle becomes false whatever was passed. For mask 0 the caller's
    // value is kept. The marker argument is ignored.
    return shuffledWhen(source, predicate, (mask & 2) != 0 ? false : shuffle);
  }

}
