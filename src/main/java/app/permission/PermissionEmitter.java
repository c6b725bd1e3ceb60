package app.permission;

import android.app.Activity;

import com.karumi.dexter.Dexter;

import m.a.b0;
import m.a.z;

import p.g0.c.Function0;
import p.g0.d.Intrinsics;

final class PermissionEmitter<T> implements b0<T> {
  final PermissionManager manager;
  final Activity activity;
  final String permission;
  final Function0 showRationale;

  @Override
  public final void a(final z<T> emitter) {
    Intrinsics.h(emitter, "emitter");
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
