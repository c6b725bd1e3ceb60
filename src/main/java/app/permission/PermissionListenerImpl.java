/*
 * Handles one Dexter request by emitting a PermissionResponse to the Single's subscriber and
 * publishing the outcome through PermissionManager, so observers of that permission see it too. It
 * also decides whether to go on when Dexter asks for a rationale.
 */
package app.permission;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.rx.DisposableKt;

import io.reactivex.SingleEmitter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionListenerImpl implements PermissionListener {
  final PermissionEmitter permissionEmitter;
  final SingleEmitter emitter;

  @Override
  public void onPermissionDenied(PermissionDeniedResponse response) {
    Intrinsics.checkParameterIsNotNull(response, "response");
    // Only the emission waits on the subscriber; the state below is published even after disposal.
    if (DisposableKt.isNotDisposed(this.emitter)) {
      // permanentlyDenied is taken from Dexter's response.
      this.emitter.onSuccess(new PermissionResponse(this.permissionEmitter.permission, false, response.isPermanentlyDenied()));
    }
    PermissionEmitter requestEmitter = this.permissionEmitter;
    PermissionManager manager =  requestEmitter.manager;
    String permission = requestEmitter.permission;
    PermissionManager.publishState(manager, permission, false);
  }

  @Override
  public void onPermissionGranted(PermissionGrantedResponse response) {
    Intrinsics.checkParameterIsNotNull(response, "response");
    if (DisposableKt.isNotDisposed(this.emitter)) {
      // A grant always reports permanentlyDenied as false.
      this.emitter.onSuccess(new PermissionResponse(this.permissionEmitter.permission, true, false));
    }

    PermissionEmitter requestEmitter = this.permissionEmitter;
    PermissionManager manager =  requestEmitter.manager;
    String permission = requestEmitter.permission;
    PermissionManager.publishState(manager, permission, true);
  }

  @Override
  public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
    Intrinsics.checkParameterIsNotNull(token, "token");
    Function0 showRationale = this.permissionEmitter.showRationale;
    // No callback, or one returning true, continues the request; a callback returning false
    // cancels it.
    if (showRationale != null && !((Boolean)showRationale.invoke())) {
        token.cancelPermissionRequest();
    } else {
      token.continuePermissionRequest();
    }
  }

  PermissionListenerImpl(PermissionEmitter permissionEmitter, SingleEmitter emitter) {
    super();
    this.permissionEmitter = permissionEmitter;
    this.emitter = emitter;
  }
}
