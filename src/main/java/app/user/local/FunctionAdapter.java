package app.user.local;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava function
final class FunctionAdapter implements Function {
  /**
   * Raw types: inputs and outputs are unchecked casts, so the wrapped function must accept what
   * the stream emits.
   */
  private final Function1 function;

  FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return this.function.invoke(p1);
  }
}
