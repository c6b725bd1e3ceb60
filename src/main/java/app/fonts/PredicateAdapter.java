/*
 * Lets a Kotlin function that returns a Boolean serve as an RxJava Predicate; test unboxes that
 * Boolean into the boolean result.
 */
package app.fonts;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter<T> implements Predicate<T> {
  private final Function1<T, Boolean> predicate;

  PredicateAdapter(Function1<T, Boolean> predicate) {
    this.predicate = predicate;
  }

  @Override
  public final boolean test(T t) {
    return predicate.invoke(t);
  }
}
