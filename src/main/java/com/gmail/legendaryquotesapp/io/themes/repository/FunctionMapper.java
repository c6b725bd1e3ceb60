/*
 * Lets a Kotlin function act as an Rx mapping step by returning its result unchanged.
 * ThemeRepositoryImpl wraps saveThemes references with it for flatMapCompletable.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin function to an Rx function. */
final class FunctionMapper implements Function {
   private final Function1 function;

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }

   FunctionMapper(Function1 function) {
      this.function = function;
   }
}
