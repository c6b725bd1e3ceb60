/*
 * RxJava Consumer that runs a Kotlin one-argument function on each value and discards the result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LambdaConsumer implements Consumer {
  private final Function1 function;

  LambdaConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    // Throws if the function returns null; a function returning Unit always passes.
    Object result = this.function.invoke(value);
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
