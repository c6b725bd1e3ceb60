/*
 * Wraps a Kotlin one-argument function as an RxJava Function, so it can be given to operators such
 * as map; apply passes each value straight to invoke.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class KotlinFunctionAdapter implements Function {

  private final Function1 function;

  @Override
  public Object apply(Object t) {
    return function.invoke(t);
  }

  KotlinFunctionAdapter(Function1 function) {
    this.function = function;
  }
}
