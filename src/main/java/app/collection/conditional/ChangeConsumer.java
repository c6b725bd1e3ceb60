/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. It calls the function with each
 * emitted value and throws if the function returns null.
 */
package app.collection.conditional;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ChangeConsumer implements Consumer {

  private final Function1 onChange;

  ChangeConsumer(Function1 function) {
    this.onChange = function;
  }

  @Override
  public final void accept(Object p1) {
    Intrinsics.checkExpressionValueIsNotNull(onChange.invoke(p1), "invoke(...)");
  }
}
