/*
 * Adapts a Kotlin one-argument function to an Rx Consumer, so the function can be passed directly
 * to subscribe.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // Invokes the function and requires a non-null result.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
