package app.widget.realm;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Exposes a Kotlin boolean function as an Rx predicate.
 */
final class PredicateAdapter<T> implements Predicate<T> {
  /**
   * The Kotlin function returns a boxed Boolean. A null return would fail when it is unboxed in
   * test().
   */
  private final Function1<? super T, Boolean> function;

  PredicateAdapter(Function1<? super T, Boolean> function) {
    this.function = function;
  }

  @Override
  public boolean test(T value) {
    return function.invoke(value);
  }
}
