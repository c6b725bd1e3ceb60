/*
 * Lets a Kotlin no-argument function run wherever a Callable is expected, invoking the function
 * once per call.
 */
package app.fonts;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

final class CallableAdapter<T> implements Callable<T> {
  private final Function0<T> block;

  CallableAdapter(Function0<T> block) {
    this.block = block;
  }

  @Override
  public final T call() {
    return block.invoke();
  }
}
