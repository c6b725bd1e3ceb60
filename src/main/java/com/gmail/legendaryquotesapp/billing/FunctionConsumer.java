package com.gmail.legendaryquotesapp.billing;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer implements Consumer {
  /**
   * Any return value of the function is dropped, since a consumer returns nothing.
   */
  private final Function1 function;

  FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    this.function.invoke(value);
  }
}
