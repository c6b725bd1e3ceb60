/*
 * Adapts a Kotlin one-argument function to an RxJava Function by forwarding apply to invoke.
 */
package app.log.upload.firebase;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LambdaMapper implements Function {
  private final Function1 function;

  public LambdaMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object t) {
    return function.invoke(t);
  }
}
