/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: accept(value) hands the value to the wrapped
 * function's invoke() and drops the result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.video;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter implements Consumer {
   private final Function1 callback;

   ConsumerAdapter(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      this.callback.invoke(value);
   }
}
