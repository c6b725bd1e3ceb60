/*
 * Wraps a Kotlin Function1 as an RxJava Function, so references such as FirstNoteMapper can be
 * passed to map and flatMap.
 */
package app.notes.repository.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class RxFunctionAdapter implements Function {
  private final Function1 function;

  RxFunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    return function.invoke(p);
  }
}
