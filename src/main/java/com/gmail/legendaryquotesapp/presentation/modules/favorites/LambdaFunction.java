/*
 * Adapts a Kotlin one-argument function to RxJava's Function and returns the function's result
 * unchanged.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class LambdaFunction implements Function {
  private final Function1 function;

  LambdaFunction(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return this.function.invoke(value);
  }
}
