/*
 * Adapts a Kotlin one-argument function to an RxJava Function; apply returns the function's result
 * unchanged.
 */
package app.drag;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
  private final Function1 function;

  @Override
  public final Object apply( Object input) {
    Object result = this.function.invoke(input);
    return result;
  }

  FunctionMapper( Function1 function) {
    super();
    this.function = function;
  }
}
