/*
 * Wraps a Kotlin function as an RxJava mapping Function, with the same behaviour as
 * FunctionMapper.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Function.
final class FunctionMapperAlt implements Function {
   private final Function1 function;

   FunctionMapperAlt(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      // The function's result is passed back as is, and exceptions propagate to the operator that
      // called apply.
      return this.function.invoke(value);
   }
}
