package app.modals.editnote;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

// Adapts a Kotlin function to an Rx mapping function.
final class FunctionMapper implements Function {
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
