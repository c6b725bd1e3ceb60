/*
 * Contract for observing the signed-in user, absent as None, and for logging out.
 */
package app.auth;

import arrow.core.Option;

import io.reactivex.Observable;

public interface AuthRepository {
  Observable<Option<AuthUser>> observeUser();

  io.reactivex.Completable logout();
}
