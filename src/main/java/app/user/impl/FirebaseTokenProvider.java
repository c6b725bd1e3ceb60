/*
 * Returns the instance id token as a Single; each subscription starts a new Firebase instance id
 * request.
 */
package app.user.impl;

import app.user.TokenProvider;

import io.reactivex.Single;

public final class FirebaseTokenProvider implements TokenProvider {
  @Override
  public Single<String> getToken() {
    return Single.create(InstanceIdEmitter.INSTANCE);
  }
}
