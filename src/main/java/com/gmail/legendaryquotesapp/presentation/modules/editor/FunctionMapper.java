/*
 * Adapts a one-argument Kotlin function to an RxJava Function; apply passes the value in and
 * returns the function's result unchanged.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

final class FunctionMapper implements io.reactivex.functions.Function {
  private final kotlin.jvm.functions.Function1 function;

  FunctionMapper(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return this.function.invoke(value);
  }
}
