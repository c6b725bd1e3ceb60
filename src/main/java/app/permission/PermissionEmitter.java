/*
 * Runs one Dexter permission check for each subscription to the Single, holding the manager,
 * activity, permission and rationale callback for the listeners. Results and rationale prompts go
 * to PermissionListenerImpl, and request errors go to PermissionErrorListener.
 */
package app.permission;

import android.app.Activity;

import com.karumi.dexter.Dexter;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class PermissionEmitter<T> implements SingleOnSubscribe<T> {
  final PermissionManager manager;
  final Activity activity;
  final String permission;
  final Function0 showRationale;

  @Override
  public final void subscribe(final SingleEmitter<T> emitter) {
    Intrinsics.checkParameterIsNotNull(emitter, "emitter");
    // Single.create calls this once per subscriber, so two subscriptions ask twice.
    Dexter.withActivity(this.activity).withPermission(this.permission)
            .withListener(new PermissionListenerImpl(this, emitter))
            .withErrorListener(new PermissionErrorListener(emitter))
            .check();
  }

  PermissionEmitter(PermissionManager manager, Activity activity, String permission, Function0 showRationale) {
    this.manager = manager;
    this.activity = activity;
    this.permission = permission;
    this.showRationale = showRationale;
  }
}
