/*
 * Implements user-session operations on top of UserRepository2. mergeUser reads the first
 * authenticated-user value and maps it to its uid. It asks the repository to migrate data from the
 * previous uid only when the uid has changed. getUserChanges takes the first current-user value
 * with a timeout. Clearing data delegates to logout or setAppVersion.
 */
package app.user.merge;

import app.auth.AuthUser;
import app.user.User;
import app.user.UserRepository2;
import app.util.OptionUtilsKt;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class UserMergeStore implements UserMergeSource {
  private final UserRepository2 userRepository;

  /**
   * Stream of the optional signed-in auth user from the repository; mergeUser reads only its first
   * value.
   */
  private final Flowable<Option<AuthUser>> getAuthenticatedUser() {
    return this.userRepository.getAuthUser();
  }
  
  @Override
  public Completable clearUserDataForVersion(String version) {
    Intrinsics.checkParameterIsNotNull(version, "version");
    // Only records the given version through the repository's setAppVersion.
    return this.userRepository.setAppVersion(version);
  }
  
  @Override
  public Completable clearUserData() {
    return this.userRepository.logout();
  }
  
  @Override
  public Single<Option<User>> getUserChanges() {
    // Takes only the first state value. If none arrives within 10 seconds on the main-thread
    // scheduler, the Single fails with a TimeoutException. A stream that completes empty fails
    // with NoSuchElementException.
    Single<Option<User>> userChange = getUserState().firstOrError().timeout(10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(userChange, "userChanges\n        .fir\u2026dSchedulers.mainThread())");
    return userChange;
  }
  
  @Override
  public Completable mergeUser(final String previousUid, final boolean force) {
    Intrinsics.checkParameterIsNotNull(previousUid, "previousUid");
    // firstOrError fails if the auth stream completes without emitting; onErrorComplete further
    // down turns that into plain completion.
    Single<Option<AuthUser>> authenticatedUser = getAuthenticatedUser().firstOrError();
    Intrinsics.checkExpressionValueIsNotNull(authenticatedUser, "authenticatedUser\n        .firstOrError()");
    Maybe<AuthUser> currentUser = OptionUtilsKt.filterSomeSingle(authenticatedUser);
    // merges only when the signed-in uid differs from the previous one; failures are logged and swallowed
    Completable completable = currentUser.map(new FunctionAdapter(UidProperty.instance)).filter(new UidChangeFilter<String>(previousUid)).flatMapCompletable(new Function<String, CompletableSource>() {
          @Override
          public final Completable apply(String currentUid) {
            Intrinsics.checkParameterIsNotNull(currentUid, "currentUid");
            // Example: previousUid "a" with signed-in uid "b" calls migrateUser("a", "b", force).
            // Signed-in uid "a" is dropped by the filter, so the Completable completes with no
            // migration.
            return UserMergeStore.access$getUserRepository$p(UserMergeStore.this).migrateUser(previousUid, currentUid, force);
          }
        }).doOnError(MergeErrorLogger.instance).onErrorComplete();
    Intrinsics.checkExpressionValueIsNotNull(completable, "authenticatedUser\n      \u2026       .onErrorComplete()");
    return completable;
  }
  
  @Override
  public Flowable<Option<User>> getUserState() {
    return this.userRepository.getCurrentUser();
  }
  
  public UserMergeStore(UserRepository2 userRepository) {
    Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
    this.userRepository = userRepository;
  }

  /**
   * Static accessor used by the anonymous flatMapCompletable function to reach the private
   * repository.
   */
  public static final UserRepository2 access$getUserRepository$p(UserMergeStore store) {
    return store.userRepository;
  }
}
