/*
 * Adapts a Kotlin one-argument function to an RxJava Function by invoking it on each value and
 * returning its result.
 */
package app.collections.changes;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionApplier implements Function {

  private final Function1 function;

  FunctionApplier(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.invoke(p1);
  }
}
