/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept invokes it and requires a
 * non-null result, then discards that result.
 */
package app.drag;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
  private final Function1 function;

  @Override
  public final void accept( Object t) {
    Object result = this.function.invoke(t);
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }

  FunctionConsumer( Function1 function) {
    super();
    this.function = function;
  }
}
