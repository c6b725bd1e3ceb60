package app.drag;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a one-argument function to a stream mapping function and returns its result unchanged.
 */
final class FunctionMapper implements Function {
  private final Function1 function;

  @Override
  public final Object apply( Object input) {
    Object result = this.function.f(input);
    return result;
  }

  FunctionMapper( Function1 function) {
    super();
    this.function = function;
  }
}
