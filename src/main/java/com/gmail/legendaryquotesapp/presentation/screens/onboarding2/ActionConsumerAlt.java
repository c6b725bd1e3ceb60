/*
 * Wraps a Kotlin function as an RxJava Consumer, with the same behaviour as ActionConsumer.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Consumer.
final class ActionConsumerAlt implements Consumer {
   private final Function1 function;

   ActionConsumerAlt(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The result is discarded, and exceptions from the function propagate out of accept
      // unchanged.
      this.function.invoke(value);
   }
}
