/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept runs the function on each item and fails
 * if the function returns null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerFunctionWrapper implements Consumer {
  private final Function1 function;

  ConsumerFunctionWrapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object p0) {
    Intrinsics.checkExpressionValueIsNotNull(function.invoke(p0), "invoke(...)");
  }
}
