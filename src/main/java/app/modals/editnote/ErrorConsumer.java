/*
 * Rx consumer that calls the wrapped function on each value.
 */
package app.modals.editnote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

// Adapts a Kotlin function to an Rx consumer.
final class ErrorConsumer implements Consumer {
  private final Function1 function;

  ErrorConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    // The result is discarded; a null result throws NullPointerException instead.
    Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
  }
}
