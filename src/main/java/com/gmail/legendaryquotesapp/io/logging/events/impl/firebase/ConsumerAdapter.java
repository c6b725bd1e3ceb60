package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

import m.a.h0.Consumer;

/**
 * Adapts a Kotlin function to an Rx Consumer; the result is checked for null and then discarded.
 */
final class ConsumerAdapter implements Consumer {

  @Override
  public final void accept(Object value) {
    Object p11;
    p11 = function.f(value);
    Intrinsics.d(p11, "invoke(...)");
  }

  private final Function1 function;

  ConsumerAdapter(Function1 function) {
    this.function = function;
  }

}
