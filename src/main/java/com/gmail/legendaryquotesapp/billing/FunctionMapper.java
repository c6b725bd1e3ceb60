package com.gmail.legendaryquotesapp.billing;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx mapping function
final class FunctionMapper implements Function {
  private final Function1 function;

  /**
   * The wrapped function's result is returned unchanged as the mapped value.
   */
  FunctionMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return this.function.invoke(value);
  }
}
