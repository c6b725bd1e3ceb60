/*
 * Adapts a Kotlin one-argument function to RxJava's Function. It is used to map each preferences
 * value to its opt-in flag.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class StreamMapper implements Function {

  private final Function1 function;

  StreamMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return function.invoke(value);
  }
}
