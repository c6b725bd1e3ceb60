/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it with each value and
 * discarding its result.
 */
package app.blocked.content;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
   private final Function1 consumer;

   FunctionConsumer(Function1 consumer) {
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object value) {
      this.consumer.invoke(value);
   }
}
