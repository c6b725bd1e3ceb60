/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it with each value and
 * throwing if the function returns null.
 */
package app.work.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
  private final Function1 function;

  FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object t) {
    Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
  }
}
