/*
 * Lets an Rx filter call a Kotlin one-argument function, unboxing its Boolean result as the test
 * outcome.
 */
package app.feature.categories.impl;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin Function1 returning Boolean to an Rx Predicate
final class PredicateWrapper implements Predicate {
  @Override
  public final boolean test(Object t) {
    Object result = this.function.invoke(t);
    // A null result fails here before unboxing; a non-Boolean result throws ClassCastException on
    // the cast below.
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    return ((Boolean)result).booleanValue();
  }

  private final Function1 function;

  PredicateWrapper(Function1 function) {
    this.function = function;
  }
}
