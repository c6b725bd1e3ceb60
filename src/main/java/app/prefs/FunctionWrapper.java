/*
 * Adapts a one-argument Kotlin function to RxJava's Function, forwarding apply's argument and
 * returning the function's result unchanged.
 */
package app.prefs;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
  private final Function1 function;

  FunctionWrapper(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final Object apply(Object object) {
    return this.function.invoke(object);
  }
}
