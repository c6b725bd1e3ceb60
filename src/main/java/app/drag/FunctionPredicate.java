/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate: test invokes it, requires a
 * non-null result and casts it to Boolean, so the function must return a Boolean.
 */
package app.drag;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionPredicate implements Predicate {
  private final Function1 function;

  @Override
  public final boolean test( Object t) {
    Object result = this.function.invoke(t);
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    return (Boolean)result;
  }

  FunctionPredicate( Function1 function) {
    super();
    this.function = function;
  }
}
