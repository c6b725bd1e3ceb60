/*
 * Lets a Kotlin one-argument function act as an RxJava Function by passing each value to invoke
 * and returning its result unchanged.
 */
package app.media.impl.firebase;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class RxFunctionAdapter implements Function {
  private final Function1 function;

  RxFunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return function.invoke(value);
  }
}
