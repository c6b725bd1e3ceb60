/*
 * Adapts a Kotlin function to the RxJava Consumer that doOnError needs. It passes each Throwable
 * to the function and throws if the result is null.
 */
package app.collection.conditional;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ErrorConsumer implements Consumer {

  private final Function1 onError;

  ErrorConsumer(Function1 onError) {
    this.onError = onError;
  }

  @Override
  public final void accept(Object p1) {
    Intrinsics.checkExpressionValueIsNotNull(onError.invoke(p1), "invoke(...)");
  }
}
