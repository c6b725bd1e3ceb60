package app.drag;

import m.a.h0.Consumer;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a one-argument function to a stream consumer; its result is discarded after a null check.
 */
final class FunctionConsumer implements Consumer {
  private final Function1 function;

  @Override
  public final void f( Object t) {
    Object result = this.function.f(t);
    Intrinsics.d(result, "invoke(...)");
  }

  FunctionConsumer( Function1 function) {
    super();
    this.function = function;
  }
}
