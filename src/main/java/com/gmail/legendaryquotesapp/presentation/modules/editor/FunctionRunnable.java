package com.gmail.legendaryquotesapp.presentation.modules.editor;

import p.g0.d.p_2;

/**
 * Wraps a no-argument function as an action; its result is checked for null and then dropped.
 */
final class FunctionRunnable implements m.a.h0.a {
  private final p.g0.c.a function;

  FunctionRunnable(p.g0.c.a function) {
    this.function = function;
  }

  @Override
  public final void run() {
    Object result = this.function.a();
    p_2.d(result, "invoke(...)");
  }
}
