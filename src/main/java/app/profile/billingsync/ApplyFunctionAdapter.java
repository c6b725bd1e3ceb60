/*
 * Adapts a Kotlin Function1 to an RxJava Function by forwarding apply to invoke;
 * BillingProfileSync uses it to map the instance token through ToOptionFunction.
 */
package app.profile.billingsync;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ApplyFunctionAdapter implements Function {
  private final Function1 function;

  ApplyFunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override public final Object apply(Object obj) {
    return function.invoke(obj);
  }
}
