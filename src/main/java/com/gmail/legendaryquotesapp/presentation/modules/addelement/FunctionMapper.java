/*
 * Adapts a Kotlin Function1 to an RxJava Function by returning whatever the function yields for
 * each input.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
   private final Function1 function;

   FunctionMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1) {
      return this.function.invoke(p1);
   }
}
