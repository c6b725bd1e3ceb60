package app.export.size;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Kotlin Function1 into an Rx consumer and discards its result.
 */
final class FunctionConsumer implements m.a.h0.f_2 {
   private final Function1 function;

   @Override
   public final void f(Object value) {
      // A null return from the function fails this check.
      Intrinsics.d(this.function.f(value), "invoke(...)");
   }

   FunctionConsumer(Function1 function) {
      this.function = function;
   }
}
