package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import m.a.h0.k_2;
import p.g0.c.l_2;

/**
 * Wraps an l_2 function so it can be passed where k_2 is expected. Each apply forwards the value
 * unchanged.
 */
final class FunctionAdapter2 implements k_2 {
   private final l_2 function;

   FunctionAdapter2(l_2 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.f(value);
   }
}
