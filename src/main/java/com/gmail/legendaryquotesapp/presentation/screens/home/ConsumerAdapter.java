/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, so a subscriber can be written as
 * a function whose return value is only null-checked.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
  private final Function1 callback;

  ConsumerAdapter(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    Object result = callback.invoke(obj);
    // The callback must return a non-null value such as Unit; a null result makes this check throw
    // inside the subscriber.
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
