/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so accept passes each emitted value
 * to the function and asserts that its return value is non-null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.trending.quote;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class LambdaConsumer implements Consumer {
  private final Function1 handler;

  LambdaConsumer(@NotNull Function1 handler) {
    this.handler = handler;
  }

  public final void accept(Object value) {
    Intrinsics.checkExpressionValueIsNotNull(handler.invoke(value), "invoke(...)");
  }
}
