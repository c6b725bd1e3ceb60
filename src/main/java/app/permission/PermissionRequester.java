/*
 * Contract for observing and requesting permissions, plus a helper that fills in the default
 * rationale callback for requestPermission.
 */
package app.permission;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function0;

public interface PermissionRequester {

  Observable <Boolean> observePermission(String permission);

  Single <PermissionResponse> requestPermission(Activity activity, String permission, Function0<Boolean> showRationale);

  final class RequesterDefaults {
    
    public static Single <PermissionResponse> requestPermissionDefaults(PermissionRequester requester, Activity activity, String permission, Function0 showRationale, int mask, Object obj) {
      // Any value other than null here aborts the call.
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestPermission");
      }
      // The mask bit with value 4 marks showRationale as left out: mask 4 swaps in ALWAYS_TRUE,
      // while mask 0 keeps the given callback.
      showRationale = (mask & 4) != 0 ? AlwaysTrue.ALWAYS_TRUE : showRationale;
      return requester.requestPermission(activity, permission, (Function0 < Boolean > ) showRationale);
    }
  }
}
