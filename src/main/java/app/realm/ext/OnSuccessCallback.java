/*
 * Completes a Single after an async Realm transaction commits, emitting the value the transaction
 * stored in the shared reference.
 */
package app.realm.ext;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleEmitter;

final class OnSuccessCallback<R> implements Realm.Transaction.OnSuccess {
  private final AtomicReference<R> reference;
  private final SingleEmitter<R> emitter;

  OnSuccessCallback(AtomicReference<R> reference, SingleEmitter<R> emitter) {
    this.reference = reference;
    this.emitter = emitter;
  }

  @Override
  public void onSuccess() {
    R result = reference.get();

    // RxJava Singles cannot emit null, so an empty reference is reported as an error.
    if (result != null) {
      emitter.onSuccess(result);
    } else {
      emitter.onError(new Throwable("No result"));
    }
  }
}
