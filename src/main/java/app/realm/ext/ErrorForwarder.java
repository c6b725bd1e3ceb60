/*
 * Kotlin function that forwards a transaction failure to an Rx Single emitter as its error,
 * returning Unit as Kotlin requires.
 */
package app.realm.ext;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ErrorForwarder implements Function1<Throwable, Unit> {
  private final SingleEmitter<?> emitter;

  ErrorForwarder(SingleEmitter<?> emitter) {
    this.emitter = emitter;
  }

  @Override
  public Unit invoke(Throwable error) {
    emitter.onError(error);
    return Unit.INSTANCE;
  }
}
