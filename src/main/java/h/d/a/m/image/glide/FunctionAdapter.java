/*
 * Wraps a Kotlin one-argument function as an RxJava Function so it can be passed to operators such
 * as map.
 */
package h.d.a.m.image.glide;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
   private final Function1 function;

   FunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object input) {
      return this.function.invoke(input);
   }
}
