package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import m.a.h0.Consumer;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

// Lets a Kotlin function be passed where an Rx consumer is expected.
final class ConsumerAdapter implements Consumer {
   private final Function1 function;

   ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void f(Object value) {
      // The function's result is discarded after a non-null check, so a function returning null
      // fails here with an exception.
      Intrinsics.d(this.function.f(value), "invoke(...)");
   }
}
