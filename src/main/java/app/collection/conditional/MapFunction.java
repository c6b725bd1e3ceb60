package app.collection.conditional;

import m.a.h0.k_2;

import p.g0.c.l_2;

/**
 * Adapts a one-argument function to the reactive map interface.
 */
final class MapFunction implements k_2 {

  private final l_2 function;

  MapFunction(l_2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p1) {
    return function.f(p1);
  }
}
