/*
 * Requests runtime permissions as Singles and keeps one BehaviorRelay per permission for
 * observers. requestPermission defers all work to a PermissionEmitter that runs at subscription,
 * and its listener reports back through publishState. observePermission takes the relay for a
 * permission from the cache, which RelayFactory fills.
 */
package app.permission;

import android.app.Activity;

import app.cache.LoadingCache;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionManager implements PermissionRequester {
  private final LoadingCache<String, BehaviorRelay<Boolean>> permissionObservables;

  /**
   * Static entry point that lets listeners in this package reach the private updateState.
   */
  public static final void publishState(PermissionManager manager, String permission, boolean granted) {
    manager.updateState(permission, granted);
  }

  private final void updateState(String permission, boolean granted) {
    // Only permissions whose relay is already cached are updated, so a result nobody observed
    // creates no relay.
    if (this.permissionObservables.containsKey(permission)) {
      this.permissionObservables.get(permission).accept(granted);
    }
  }

  @Override
  public Observable<Boolean> observePermission(String permission) {
    Intrinsics.checkParameterIsNotNull(permission, "permission");
    Observable<Boolean> observable = this.permissionObservables.get(permission).hide();
    Intrinsics.checkExpressionValueIsNotNull(observable, "permissionObservables[permission].hide()");
    return observable;
  }

  @Override
  public Single<PermissionResponse> requestPermission(Activity activity, String permission, Function0<Boolean> showRationale) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(permission, "permission");
    // Nothing is asked until the Single is subscribed.
    Single<PermissionResponse> single = Single.create(new PermissionEmitter<>(this, activity, permission, showRationale));
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026           .check()\n    }");
    return single;
  }

  public PermissionManager() {
    this.permissionObservables = new LoadingCache(RelayFactory.FACTORY);
  }
}
