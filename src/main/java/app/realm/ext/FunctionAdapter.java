/*
 * Wraps a Kotlin one-argument function as an RxJava Function so it can be passed to operators such
 * as map.
 */
package app.realm.ext;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter<T, R> implements Function<T, R> {
  private final Function1<? super T, ? extends R> function;

  FunctionAdapter(Function1<? super T, ? extends R> function) {
    this.function = function;
  }

  @Override
  public R apply(T it) {
    return function.invoke(it);
  }
}
