package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Wraps an Function1 function so it can be passed where Function is expected. Each apply forwards the value
 * unchanged.
 */
final class FunctionAdapter2 implements k_2 {
   private final Function1 function;

   FunctionAdapter2(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
