package app.prefs;

import m.a.h0.k_2;

import p.g0.c.Function1;

/**
 * Adapts a one-argument function to the stream library's mapping callback type.
 */
final class FunctionWrapper implements k_2 {
  private final Function1 function;

  FunctionWrapper(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final Object apply(Object object) {
    // Delegates directly; any exception from the function propagates.
    return this.function.f(object);
  }
}
