/*
 * Public adapter from a Kotlin Function1 to an RxJava Function, returning the function's result
 * for each input and usable outside this package.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PublicFunctionMapper implements Function {
   private final Function1 function;

   public PublicFunctionMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1) {
      return this.function.invoke(p1);
   }
}
