/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer; accept calls it only for its side
 * effect and drops the returned value.
 */
package app.user.impl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter<T> implements Consumer<T> {
  private final Function1<T, ?> function;

  ConsumerAdapter(Function1<T, ?> function) {
    this.function = function;
  }

  @Override
  public final void accept(T t) {
    function.invoke(t);
  }
}
