/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer: accept passes each item to it and
 * drops the Unit result.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer( Function1 fun) {
      this.function = fun;
     
   }

   @Override
   public final void accept(Object t) {
      this.function.invoke(t);
   }
}
