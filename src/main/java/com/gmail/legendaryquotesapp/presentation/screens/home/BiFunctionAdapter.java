/*
 * Lets a Kotlin two-argument function serve as an RxJava BiFunction: apply passes both arguments
 * to invoke and returns its result.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class BiFunctionAdapter implements BiFunction {
  private final Function2 function;

  BiFunctionAdapter(Function2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object t1, Object t2) {
    return function.invoke(t1, t2);
  }
}
