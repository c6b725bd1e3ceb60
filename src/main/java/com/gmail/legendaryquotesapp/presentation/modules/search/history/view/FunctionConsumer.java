/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer: each value is passed to the
 * function, its result is discarded, and a null result throws.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.history.view;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer
    implements Consumer
{
  private final Function1 function;

  FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    Object result = this.function.invoke(value);
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
