/*
 * Passes a successful instance id task on to the Single, emitting only the token string taken from
 * the result.
 */
package app.user.impl;

import app.rx.DisposableKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.SingleEmitter;

/**
 * Success handling of an instance id task.
 */
final class InstanceIdSuccessListener implements OnSuccessListener<InstanceIdResult> {
  final SingleEmitter<String> emitter;

  InstanceIdSuccessListener(SingleEmitter<String> emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onSuccess(InstanceIdResult result) {
    // Emits only while isNotDisposed holds for the emitter; a subscriber that has already been
    // disposed receives no token.
    if (DisposableKt.isNotDisposed(emitter)) {
      emitter.onSuccess(result.getToken());
    }
  }
}
