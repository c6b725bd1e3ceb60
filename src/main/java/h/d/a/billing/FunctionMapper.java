/*
 * Adapts a Kotlin Function1 to RxJava's Function by invoking it on each value; isFeatureAvailable
 * uses it to wrap SetContainsFunction.
 */
package h.d.a.billing;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements io.reactivex.functions.Function {
  private final Function1 function;

  @Override
  public final Object apply(Object it) {
    return this.function.invoke(it);
  }

  FunctionMapper(Function1 function) {
    this.function = function;
  }
}
