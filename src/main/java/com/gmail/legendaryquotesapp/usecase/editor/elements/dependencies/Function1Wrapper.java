package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

/**
 * Adapts a Kotlin function to the Rx function interface.
 */
public final class Function1Wrapper implements io.reactivex.functions.Function {
  private final kotlin.jvm.functions.Function1 function;

  /**
   * The wrapped function receives each item unchanged, and what it returns is passed on
   * downstream.
   */
  public Function1Wrapper(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object obj) {
    return this.function.invoke(obj);
  }
}
