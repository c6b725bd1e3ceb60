package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin function to the Rx Function interface for the preference stream.
 */
final class StreamMapper implements Function {

  private final Function1 function;

  StreamMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return function.f(value);
  }
}
