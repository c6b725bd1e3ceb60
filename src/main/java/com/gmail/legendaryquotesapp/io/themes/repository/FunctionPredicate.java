/*
 * Lets a Boolean-returning Kotlin function act as an Rx filter test. ThemeRepositoryImpl wraps
 * NotEmptyFunction with it.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionPredicate implements Predicate {
   private final Function1 function;

   @Override
   public final boolean test(Object value) {
      Object result = this.function.invoke(value);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
      // A null result throws on the line above rather than counting as false; a non-Boolean result
      // fails this cast.
      return ((Boolean)result).booleanValue();
   }

   FunctionPredicate(Function1 function) {
      this.function = function;
   }
}
