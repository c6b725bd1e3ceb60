/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. The function's result is discarded
 * but must be non-null, or the null check throws.
 */
package app.export.size;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
   private final Function1 function;

   @Override
   public final void accept(Object value) {
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }

   FunctionConsumer(Function1 function) {
      this.function = function;
   }
}
