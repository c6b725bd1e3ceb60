/*
 * Lets a Kotlin Function1 act as an RxJava Consumer; each accepted item is passed to the function,
 * and a null result fails the check.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerLambdaWrapper implements Consumer {
  private final Function1 function;

  ConsumerLambdaWrapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object p0) {
    Intrinsics.checkExpressionValueIsNotNull(function.invoke(p0), "invoke(...)");
  }
}
