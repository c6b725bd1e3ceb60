/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, calling it for each value and discarding its
 * result.
 */
package app.dalvivel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
  private final Function1 function;

  FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    this.function.invoke(value);
  }
}
