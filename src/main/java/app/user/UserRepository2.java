package app.user;

import app.auth.AuthUser;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Public API to access and mutate a {@link User}.
 */
public interface UserRepository2 {
  /**
   * Stream of {@link AuthUser} representing the currently authenticated {@link AuthUser} provided by the auth feature.
   */
  Flowable<Option<AuthUser>> getAuthUser();

  /**
   * Stream of {@link User} representing the currently authenticated {@link User}.
   */
  Flowable<Option<User>> getCurrentUser();

  /**
   * Logout the current {@link User}.
   */
  Completable logout();

  /**
   * Migrate fromUid user data to toUid remote storage location.
   */
  Completable migrateUser(String fromUid, String toUid, boolean force);

  /**
   * Register instanceId to the remote storage.
   */
  Completable registerInstanceId(String instanceId);

  /**
   * Set the app's appVersion to identify the version used by the {@link User}.
   */
  Completable setAppVersion(String appVersion);
}
