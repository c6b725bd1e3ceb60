/*
 * Wraps a Kotlin Function1 as an RxJava Function, so property references such as UidProperty can
 * be passed to map.
 */
package app.user.merge;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
  private final Function1 function;
  
  @Override
  public final Object apply(Object p1) {
    return this.function.invoke(p1);
  }
  
  FunctionAdapter(Function1 function) {
    this.function = function;
  }
}
