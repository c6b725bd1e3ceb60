/*
 * Wraps a Kotlin Function1 as an RxJava Function, so apply just forwards each item and returns the
 * result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class LambdaFunctionMapper implements Function {
  private final Function1 function;

  LambdaFunctionMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p0) {
    return function.invoke(p0);
  }
}
