/*
 * Lets a Kotlin Function1 stand where RxJava expects a Function, for example in map, by forwarding
 * apply to invoke.
 */
package app.binding.recyclerview;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx Function.
final class ObservableFunctionAdapter<T, R> implements Function<T, R> {
  private final Function1 function;

  @Override
  public final R apply(T t) {
    // This cast is unchecked, so a result of the wrong type fails only later, where it is used as
    // R.
    return (R) this.function.invoke(t);
  }

  ObservableFunctionAdapter(Function1 function) {
    this.function = function;
  }
}
