package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin function to the Rx Function used by flatMapCompletable.
 */
final class MapperAdapter implements Function {

  @Override
  public final Object apply(Object value) {
    Object obj;
    obj = function.f(value);
    return obj;
  }

  private final Function1 function;

  MapperAdapter(Function1 function) {
    this.function = function;
  }

}
