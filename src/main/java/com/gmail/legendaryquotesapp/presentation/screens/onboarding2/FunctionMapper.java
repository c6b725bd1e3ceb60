/*
 * Wraps a Kotlin one-argument function so RxJava can use it to map each value to a new one.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Function.
final class FunctionMapper implements Function {
   private final Function1 function;

   FunctionMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      // Returns whatever the function yields, with no cast and no null check.
      return this.function.invoke(value);
   }
}
