/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, calling it for each value and
 * dropping its result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
  private final kotlin.jvm.functions.Function1 function;

  FunctionConsumer(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    Object result = this.function.invoke(value);
    // A null result from the function makes accept fail instead of passing silently.
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
