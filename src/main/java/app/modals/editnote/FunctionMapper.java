package app.modals.editnote;

import kotlin.jvm.functions.Function1;
import m.a.h0.k_2;

// Adapts a Kotlin function to an Rx mapping function.
final class FunctionMapper implements k_2 {
  private final Function1 function;

  FunctionMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    // Returns the function's result unchanged, including null.
    return this.function.invoke(p1);
  }
}
