package app.work.rx;

import m.a.h0.Consumer;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a function to an Rx consumer; its return value is ignored.
 */
final class FunctionConsumer implements Consumer {
  private final Function1 function;

  FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override // m.a.h0.Consumer
  public final void accept(Object t) {
    Intrinsics.d(this.function.invoke(t), "invoke(...)");
  }
}
