/*
 * RxJava error consumer that logs a failed logout at debug level, tagged with the user feature's
 * display name. It only logs the error and does not handle it.
 */
package app.user.impl;

import app.FeatureModule;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Failure handling of a failed logout.
 */
final class LogoutFailureHandler implements Consumer<Throwable> {
  public static final LogoutFailureHandler INSTANCE = new LogoutFailureHandler();

  @Override
  public final void accept(Throwable throwable) {
    Timber.tag(FeatureModule.USER.getDisplayName()).d(throwable, "Failed to logout.");
  }
}
