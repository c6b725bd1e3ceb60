// Stand-in for durdinapps.rxfirebase2.RxFirebaseFunctions (RxFirebase), which no registry here serves.
package durdinapps.rxfirebase2;

import androidx.annotation.Nullable;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import io.reactivex.Single;

public final class RxFirebaseFunctions {
  private RxFirebaseFunctions() {
  }

  public static Single<HttpsCallableResult> getHttpsCallable(FirebaseFunctions functions, String name) {
    return getHttpsCallable(functions, name, null);
  }

  public static Single<HttpsCallableResult> getHttpsCallable(FirebaseFunctions functions, String name, @Nullable Object data) {
    // With a direct executor, results arrive on the completing thread, not the main thread.
    return Single.create(emitter -> functions.getHttpsCallable(name).call(data)
        .addOnSuccessListener(Runnable::run, emitter::onSuccess)
        .addOnFailureListener(Runnable::run, emitter::tryOnError));
  }
}
