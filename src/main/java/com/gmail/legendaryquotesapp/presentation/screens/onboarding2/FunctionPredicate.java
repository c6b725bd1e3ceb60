/*
 * Lets a Kotlin function serve as an RxJava filter by converting its boxed result to a primitive
 * boolean.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function returning Boolean to an RxJava Predicate.
final class FunctionPredicate implements Predicate {
   private final Function1 function;

   FunctionPredicate(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      Object result = this.function.invoke(value);
      // The cast throws ClassCastException for a non-Boolean result, and unboxing throws
      // NullPointerException if the function returns null.
      return ((Boolean) result).booleanValue();
   }
}
