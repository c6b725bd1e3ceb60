/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction. Both arguments go to invoke, and
 * its result is returned unchanged.
 */
package app.export.size;

import kotlin.jvm.functions.Function2;

final class BiFunctionAdapter implements io.reactivex.functions.BiFunction {
   private final Function2 function;

   @Override
   public final Object apply(Object t1, Object t2) {
      return this.function.invoke(t1, t2);
   }

   BiFunctionAdapter(Function2 function) {
      this.function = function;
   }
}
