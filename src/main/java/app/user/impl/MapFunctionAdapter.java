/*
 * Lets a Kotlin one-argument function serve as an RxJava Function; apply returns the function's
 * result for the given argument unchanged.
 */
package app.user.impl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MapFunctionAdapter<T, R> implements Function<T, R> {
  private final Function1<T, R> function;

  MapFunctionAdapter(Function1<T, R> function) {
    this.function = function;
  }

  @Override
  public final R apply(T t) {
    return function.invoke(t);
  }
}
