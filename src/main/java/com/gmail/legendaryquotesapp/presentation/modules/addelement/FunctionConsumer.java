/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept calls the function and drops its result,
 * but throws if that result is null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object p1) {
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(p1), "invoke(...)");
   }
}
