/*
 * Adapts a Kotlin one-argument function to an RxJava Function and returns its result as the mapped
 * value.
 */
package app.export.size;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements io.reactivex.functions.Function {
   private final Function1 function;

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }

   FunctionMapper(Function1 function) {
      this.function = function;
   }
}
