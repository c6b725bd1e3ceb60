package app.collection.conditional;

import m.a.h0.f_2;

import p.g0.c.l_2;
import p.g0.d.p_2;

/**
 * Adapts a one-argument function to the reactive consumer interface, discarding its result.
 */
final class ChangeConsumer implements f_2 {

  private final l_2 onChange;

  ChangeConsumer(l_2 function) {
    this.onChange = function;
  }

  @Override
  public final void f(Object p1) {
    p_2.d(onChange.f(p1), "invoke(...)");
  }
}
