/*
 * Adapts a no-argument Kotlin function to Callable, so that RxJava's fromCallable can run it on
 * subscription.
 */
package h.d.a.m.wallpaper.impl;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

final class FunctionCallable implements Callable {
  private final Function0 function;

  @Override
  public final Object call() {
    return function.invoke();
  }
  FunctionCallable(Function0 function) {
    this.function = function;
  }
}
