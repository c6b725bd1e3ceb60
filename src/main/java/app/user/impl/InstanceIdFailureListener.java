/*
 * Passes a failed instance id task on to the Single as an error.
 */
package app.user.impl;

import app.rx.DisposableKt;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

/**
 * Error handling of an instance id task.
 */
final class InstanceIdFailureListener implements OnFailureListener {
  final SingleEmitter<String> emitter;

  InstanceIdFailureListener(SingleEmitter<String> emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onFailure(Exception e) {
    // Reports the error only while isNotDisposed holds for the emitter, so a subscriber that has
    // been disposed gets nothing.
    if (DisposableKt.isNotDisposed(emitter)) {
      emitter.onError(e);
    }
  }
}
