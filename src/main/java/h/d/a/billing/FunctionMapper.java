package h.d.a.billing;

import m.a.h0.k_2;

import p.g0.c.l_2;

/**
 * Adapts a one-argument function to the stream mapping interface.
 */
final class FunctionMapper implements k_2 {
  private final l_2 function;

  @Override
  public final Object apply(Object it) {
    return this.function.f(it);
  }

  FunctionMapper(l_2 function) {
    this.function = function;
  }
}
