package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin Function1 to the RxJava Function interface, passing the input through unchanged.
 */
final class FunctionApplier<T, R> implements Function<T, R> {

  FunctionApplier(Function1<? super T, ? extends R> function) {
    this.function = function;
  }

  @Override
  public final R apply(T t) {
    return function.f(t);
  }

  private final Function1<? super T, ? extends R> function;
}
