/*
 * Adapts a Kotlin one-argument function to RxJava's Function. Here it turns the analytics instance
 * into the Completable that logs an event.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MapperAdapter implements Function {

  @Override
  public final Object apply(Object value) {
    return function.invoke(value);
  }

  private final Function1 function;

  MapperAdapter(Function1 function) {
    this.function = function;
  }

}
