package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Function so it can be passed to operators such as map;
 * apply forwards its argument to invoke and returns the result unchanged.
 */
final class FunctionApplier<T, R> implements Function<T, R> {

  FunctionApplier(Function1<? super T, ? extends R> function) {
    this.function = function;
  }

  @Override
  public final R apply(T t) {
    return function.invoke(t);
  }

  private final Function1<? super T, ? extends R> function;
}
