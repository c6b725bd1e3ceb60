/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept invokes the function and
 * discards its result, failing if that result is null.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

final class ConsumerAdapter implements Consumer {

  @Override
  public final void accept(Object value) {
    Object p11;
    p11 = function.invoke(value);
    Intrinsics.checkExpressionValueIsNotNull(p11, "invoke(...)");
  }

  private final Function1 function;

  ConsumerAdapter(Function1 function) {
    this.function = function;
  }

}
