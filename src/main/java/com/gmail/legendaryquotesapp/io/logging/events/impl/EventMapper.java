package com.gmail.legendaryquotesapp.io.logging.events.impl;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin one-argument function to the Rx Function interface.
 */
final class EventMapper implements Function {

  private final Function1 function;

  EventMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return function.f(value);
  }
}
