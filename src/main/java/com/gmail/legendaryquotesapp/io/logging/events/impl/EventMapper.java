/*
 * Adapts a Kotlin one-argument function to RxJava's Function by passing each value straight to it
 * and returning its result unchanged.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class EventMapper implements Function {

  private final Function1 function;

  EventMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return function.invoke(value);
  }
}
