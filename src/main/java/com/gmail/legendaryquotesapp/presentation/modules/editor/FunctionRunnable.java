/*
 * Adapts a no-argument Kotlin function to an RxJava Action that runs it and drops its result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import kotlin.jvm.internal.Intrinsics;

final class FunctionRunnable implements io.reactivex.functions.Action {
  private final kotlin.jvm.functions.Function0 function;

  FunctionRunnable(kotlin.jvm.functions.Function0 function) {
    this.function = function;
  }

  @Override
  public final void run() {
    Object result = this.function.invoke();
    // A null return makes run fail rather than complete.
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
