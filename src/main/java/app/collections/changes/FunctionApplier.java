package app.collections.changes;

import m.a.h0.k_2;

import p.g0.c.l_2;

/**
 * Adapts a one-argument function to the reactive map interface by calling it on each item.
 */
final class FunctionApplier implements k_2 {

  private final l_2 function;

  FunctionApplier(l_2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.f(p1);
  }
}
