package app.modals.editnote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import m.a.h0.f_2;

// Adapts a Kotlin function to an Rx consumer.
final class ErrorConsumer implements f_2 {
  private final Function1 function;

  ErrorConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void f(Object value) {
    // Result is discarded, but a null result makes the check throw.
    Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
  }
}
