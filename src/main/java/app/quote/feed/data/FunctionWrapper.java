package app.quote.feed.data;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Function1 to the Rx Function interface by delegating apply to invoke.
 */
final class FunctionWrapper implements Function {
   private final Function1 function;

   FunctionWrapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
