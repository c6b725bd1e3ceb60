/*
 * Adapts a Kotlin one-argument function returning Boolean to an RxJava Predicate.
 */
package app.media.model;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class LambdaPredicate implements Predicate {
  private final Function1 function;

  LambdaPredicate(Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean test(Object t) {
    // Unboxes the result, so a function returning null makes test throw NullPointerException.
    return (Boolean) function.invoke(t);
  }
}
