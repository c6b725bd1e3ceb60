package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be passed where an Rx function is expected.
final class FunctionAdapter implements Function {
   private final Function1 function;

   FunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      // The result is returned without a null check, unlike ConsumerAdapter.
      return this.function.invoke(value);
   }
}
