/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each value straight to it
 * and dropping the function's return value.
 */
package app.modals.notedelete;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ViewEffectConsumer implements Consumer {
  private final Function1 handler;

  @Override
  public final void accept(Object value) {
    this.handler.invoke(value);
  }

  ViewEffectConsumer(Function1 handler) {
    this.handler = handler;
  }
}
