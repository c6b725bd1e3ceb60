// Stand-in for durdinapps.rxfirebase2.RxFirebaseAuth (RxFirebase), which no registry here serves.
package durdinapps.rxfirebase2;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public final class RxFirebaseAuth {
  private RxFirebaseAuth() {
  }

  /** Emits the auth object on subscription and on each sign-in or sign-out. */
  public static Observable<FirebaseAuth> observeAuthState(FirebaseAuth firebaseAuth) {
    return Observable.create(emitter -> {
      FirebaseAuth.AuthStateListener listener = emitter::onNext;
      emitter.setCancellable(() -> firebaseAuth.removeAuthStateListener(listener));
      firebaseAuth.addAuthStateListener(listener);
    });
  }

  public static Maybe<AuthResult> signInAnonymously(FirebaseAuth firebaseAuth) {
    // The Runnable::run executor runs these listeners on the completing thread, not the main
    // thread as in the library.
    return Maybe.create(emitter -> firebaseAuth.signInAnonymously()
        .addOnSuccessListener(Runnable::run, result -> {
          if (result == null) {
            emitter.onComplete();
          } else {
            emitter.onSuccess(result);
          }
        })
        .addOnFailureListener(Runnable::run, emitter::tryOnError));
  }
}
