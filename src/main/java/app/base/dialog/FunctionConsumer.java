/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer: each accepted value goes to the
 * function, whose result is checked for null.
 */
package app.base.dialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 callback;

   FunctionConsumer(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(value), "invoke(...)");
   }
}
