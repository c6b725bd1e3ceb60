package app.drag;

import m.a.h0.Predicate;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a function returning Boolean to a stream filter; a null result fails the check.
 */
final class FunctionPredicate implements Predicate {
  private final Function1 function;

  @Override
  public final boolean d( Object t) {
    Object result = this.function.f(t);
    Intrinsics.d(result, "invoke(...)");
    return (Boolean)result;
  }

  FunctionPredicate( Function1 function) {
    super();
    this.function = function;
  }
}
