/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning whatever the wrapped
 * function returns for each value.
 */
package app.collection.conditional;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MapFunction implements Function {

  private final Function1 function;

  MapFunction(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.invoke(p1);
  }
}
