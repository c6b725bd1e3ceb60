package app.export.size;

import p.g0.c.Function2;

/**
 * Adapts a Kotlin Function2 to the Rx BiFunction interface.
 */
final class BiFunctionAdapter implements m.a.h0.b {
   private final Function2 function;

   @Override
   public final Object a(Object t1, Object t2) {
      return this.function.i(t1, t2);
   }

   BiFunctionAdapter(Function2 function) {
      this.function = function;
   }
}
