package app.export.size;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin Function1 into an Rx mapping function.
 */
final class FunctionMapper implements m.a.h0.k_2 {
   private final Function1 function;

   @Override
   public final Object apply(Object value) {
      return this.function.f(value);
   }

   FunctionMapper(Function1 function) {
      this.function = function;
   }
}
