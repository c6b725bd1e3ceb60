/*
 * Adapts a Kotlin one-argument function to an RxJava Function by forwarding apply to invoke.
 */
package app.media.model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class LambdaFunction implements Function {
  private final Function1 function;

  LambdaFunction(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object t) {
    return function.invoke(t);
  }
}
