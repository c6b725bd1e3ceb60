/*
 * Wraps a Kotlin function so RxJava can call it once for each emitted value.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Consumer.
final class ActionConsumer implements Consumer {
   private final Function1 function;

   ActionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The function's return value is thrown away, and anything it throws escapes accept to the
      // RxJava caller.
      this.function.invoke(value);
   }
}
