/*
 * Rx calls accept for each value; the wrapped function runs on it and its result is dropped.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a Kotlin function to an Rx consumer. */
final class FunctionConsumer implements Consumer {
   private final Function1 function;

   @Override
   public final void accept(Object value) {
      // Throws if the function returns null; the Unit-returning log references used with this
      // class always pass.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }

   FunctionConsumer(Function1 function) {
      this.function = function;
   }
}
