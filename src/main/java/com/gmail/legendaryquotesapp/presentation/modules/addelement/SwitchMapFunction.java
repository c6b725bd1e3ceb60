/*
 * Adapts a Kotlin Function1 to the RxJava Function that switchMap expects, returning the
 * function's result, such as a project-type stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class SwitchMapFunction implements Function {
   private final Function1 function;

   SwitchMapFunction(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p1) {
      return this.function.invoke(p1);
   }
}
