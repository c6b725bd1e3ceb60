package app.user;

import app.auth.AuthUser;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Repository of {@link User}s that handles the storage of a user locally.
 */
public interface UserRepository {
  /**
   * Stream of the current {@link User}.
   */
  Flowable<? extends Option<User>> getCurrentUser();

  /**
   * Create new {@link User} locally.
   */
  Completable createUser(AuthUser authUser);

  /**
   * Updates the {@link User} locally.
   */
  Completable updateUser(AuthUser authUser);

  /**
   * Sets the app version field of the user.
   */
  Completable setAppVersion(String appVersion);
}
