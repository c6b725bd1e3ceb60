// Stand-in for com.google.firebase.functions.FirebaseFunctions (Firebase Cloud Functions client), which no
// registry here serves. Calls go to LocalCallables, a small working replacement of the app's server; with no
// active network they fail UNAVAILABLE, as the real client's do.
package com.google.firebase.functions;

import android.app.ActivityThread;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class FirebaseFunctions {
  private static FirebaseFunctions instance;

  private final LocalCallables server = new LocalCallables();

  public static synchronized FirebaseFunctions getInstance() {
    if (instance == null) {
      instance = new FirebaseFunctions();
    }
    return instance;
  }

  public HttpsCallableReference getHttpsCallable(String name) {
    return new HttpsCallableReference(this, name);
  }

  /** Runs the callable as the signed-in user; errors come back as a failed task. */
  Task<HttpsCallableResult> call(String name, @Nullable Object data) {
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    // The running application, for the network check: the stand-in has no FirebaseApp to take a context from.
    Application application = ActivityThread.currentApplication();
    NetworkInfo network = application == null ? null : application.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    if (application != null && (network == null || !network.isConnected())) {
      return Tasks.forException(new FirebaseFunctionsException("No network", FirebaseFunctionsException.Code.UNAVAILABLE));
    }
    try {
      return Tasks.forResult(new HttpsCallableResult(server.call(name, data, user == null ? null : user.getUid())));
    } catch (FirebaseFunctionsException e) {
      return Tasks.forException(e);
    }
  }
}
