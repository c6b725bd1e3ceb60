/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply returns
 * function.invoke(value) as is, so anything the function throws reaches the operator.
 */
package app.quote.feed.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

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
