// Stand-in for com.google.firebase.functions.HttpsCallableReference (Firebase Cloud Functions client).
package com.google.firebase.functions;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

/**
 * Firebase's timeout methods are absent here, and each call returns an already completed task.
 */
public class HttpsCallableReference {
  private final FirebaseFunctions functions;
  private final String name;

  HttpsCallableReference(FirebaseFunctions functions, String name) {
    this.functions = functions;
    this.name = name;
  }

  public Task<HttpsCallableResult> call(@Nullable Object data) {
    return functions.call(name, data);
  }

  public Task<HttpsCallableResult> call() {
    return functions.call(name, null);
  }
}
