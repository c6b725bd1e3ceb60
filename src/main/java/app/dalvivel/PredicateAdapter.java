/*
 * Adapts a Kotlin Function1 returning Boolean to an RxJava Predicate; a non-Boolean result throws
 * ClassCastException, and a null result throws NullPointerException.
 */
package app.dalvivel;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter implements Predicate {
  private final Function1 function;

  PredicateAdapter(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final boolean test(Object obj) {
    Object invoke = this.function.invoke(obj);
    return ((Boolean) invoke).booleanValue();
  }
}
