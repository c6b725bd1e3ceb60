package app.widget.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Exposes a Kotlin function as an Rx mapping function.
 */
final class ResultFunctionAdapter<T, R> implements Function<T, R> {
  /**
   * The Kotlin function is invoked directly, so any exception it throws propagates into the Rx
   * chain.
   */
  private final Function1<? super T, ? extends R> function;

  ResultFunctionAdapter(Function1<? super T, ? extends R> function) {
    this.function = function;
  }

  @Override
  public R apply(T value) {
    return function.invoke(value);
  }
}
