/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction; apply forwards both arguments
 * unchanged and returns the function's result.
 */
package app.prefs;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class BiFunctionWrapper implements BiFunction {
  private final Function2 function;

  BiFunctionWrapper(Function2 function2) {
    this.function = function2;
  }

  @Override
  public final Object apply(Object object, Object object2) {
    return this.function.invoke(object, object2);
  }
}
