package com.gmail.legendaryquotesapp.io.editor.realm;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin Function1 to the Rx Function interface by forwarding each value unchanged.
 */
final class KotlinFunctionAdapter implements Function {

  private final Function1 function;

  @Override
  public Object apply(Object t) {
    return function.invoke(t);
  }

  KotlinFunctionAdapter(Function1 function) {
    this.function = function;
  }
}
