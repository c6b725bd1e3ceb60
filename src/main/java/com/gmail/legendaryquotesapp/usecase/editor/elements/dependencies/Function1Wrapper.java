package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

/**
 * Adapts a Kotlin function to the Rx function interface.
 */
public final class Function1Wrapper implements m.a.h0.k_2 {
  private final p.g0.c.l_2 function;

  /**
   * The wrapped function receives each item unchanged, and what it returns is passed on
   * downstream.
   */
  public Function1Wrapper(p.g0.c.l_2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object obj) {
    return this.function.f(obj);
  }
}
