package app.permission;

import android.app.Activity;

import app.cache.LoadingCache;

import h.g.d.b;

import m.a.r_2;
import m.a.y;

import p.g0.c.Function0;
import p.g0.d.Intrinsics;

public final class PermissionManager implements PermissionRequester {
  /**
   * One relay per permission name, created when a name is first requested.
   */
  private final LoadingCache<String, b<Boolean>> permissionObservables;

  public static final void publishState(PermissionManager manager, String permission, boolean granted) {
    manager.updateState(permission, granted);
  }

  /**
   * Only updates names that already have a relay, so results for unwatched permissions are not
   * stored.
   */
  private final void updateState(String permission, boolean granted) {
    if (this.permissionObservables.containsKey(permission)) {
      this.permissionObservables.get(permission).f(granted);
    }
  }

  /**
   * Creates the relay on first use, so later grant or deny results reach this subscriber.
   */
  @Override
  public r_2<Boolean> observePermission(String permission) {
    Intrinsics.h(permission, "permission");
    r_2<Boolean> observable = this.permissionObservables.get(permission).i0();
    Intrinsics.d(observable, "permissionObservables[permission].hide()");
    return observable;
  }

  @Override
  public y<PermissionResponse> requestPermission(Activity activity, String permission, Function0<Boolean> showRationale) {
    Intrinsics.h(activity, "activity");
    Intrinsics.h(permission, "permission");
    y<PermissionResponse> single = y.f(new PermissionEmitter<>(this, activity, permission, showRationale));
    Intrinsics.d(single, "Single.create { emitter \u2026           .check()\n    }");
    return single;
  }

  public PermissionManager() {
    this.permissionObservables = new LoadingCache(RelayFactory.FACTORY);
  }
}
