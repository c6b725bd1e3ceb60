package app.sync.categories;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin Function1 to an Rx Function
final class FunctionWrapper implements Function {
  private final Function1 function;

  @Override
  public final Object apply(Object t) {
    // Passes the value and the result through unchanged; nulls and casts are left to the wrapped
    // function.
    return this.function.invoke(t);
  }

  FunctionWrapper(Function1 function) {
    this.function = function;
  }
}
