package app.collection.conditional;

import m.a.h0.f_2;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Adapts a one-argument function to the reactive consumer interface, discarding its result.
 */
final class ErrorConsumer implements f_2 {

  private final l_2 onError;

  ErrorConsumer(l_2 onError) {
    this.onError = onError;
  }

  @Override
  public final void f(Object p1) {
    p_2.d(onError.f(p1), "invoke(...)");
  }
}
