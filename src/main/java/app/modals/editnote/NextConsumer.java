/*
 * Rx consumer that passes each delivered value to the wrapped Kotlin function.
 */
package app.modals.editnote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

// Adapts a Kotlin function to an Rx consumer.
final class NextConsumer implements Consumer {
  private final Function1 function;

  NextConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object o) {
    // The return value is dropped unless it is null, which throws NullPointerException.
    Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
  }
}
