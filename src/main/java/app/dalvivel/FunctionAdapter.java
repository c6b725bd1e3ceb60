/*
 * Adapts a Kotlin Function1 to an RxJava Function by forwarding apply to invoke, so function
 * references plug into Rx operators.
 */
package app.dalvivel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
  private final Function1 function;

  FunctionAdapter(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final Object apply(Object obj) {
    return this.function.invoke(obj);
  }
}
