package com.gmail.legendaryquotesapp.presentation.modules.editor;

import p.g0.d.p_2;

/**
 * Wraps a one-argument function as a consumer; its result is checked for null and then dropped.
 */
final class FunctionConsumer implements m.a.h0.f_2 {
  private final p.g0.c.l_2 function;

  FunctionConsumer(p.g0.c.l_2 function) {
    this.function = function;
  }

  @Override
  public final void f(Object value) {
    Object result = this.function.f(value);
    p_2.d(result, "invoke(...)");
  }
}
