package com.gmail.legendaryquotesapp.presentation.modules.editor;

/**
 * Wraps a one-argument function as a mapper and returns its result unchanged.
 */
final class FunctionMapper implements m.a.h0.k_2 {
  private final p.g0.c.l_2 function;

  FunctionMapper(p.g0.c.l_2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return this.function.f(value);
  }
}
