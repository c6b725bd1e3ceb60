/*
 * Adapts a Kotlin Function1 that returns a Boolean into an RxJava Predicate.
 */
package app.profile.billingsync;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateAdapter implements Predicate {
  private final Function1 function;

  PredicateAdapter(Function1 function) {
    this.function = function;
  }

  @Override public final boolean test(Object obj) {
    Object invoke = function.invoke(obj);
    // A null result fails this check and a non-Boolean result fails the cast; RxJava's filter
    // turns either into an error on the stream.
    Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    return (Boolean) invoke;
  }
}
