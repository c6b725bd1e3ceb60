/*
 * Combines the auth feature, a remote source, a local user store and an instance id token source
 * into the user API. Each auth emission is first reconciled with the local store before the auth
 * option is passed on: a new uid replaces the stored user and registers this device's token, while
 * the same uid only updates the stored user. getCurrentUser subscribes to that shared auth stream
 * only for its side effects, and emits users from the local store.
 */
package app.user.impl;

import app.FeatureModule;
import app.auth.AuthRepository;
import app.auth.AuthUser;
import app.user.RemoteSource;
import app.user.TokenProvider;
import app.user.User;
import app.user.UserRepository;
import app.user.UserRepository2;
import app.util.OptionUtilsKt;

import arrow.core.Option;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

/**
 * Implementation of {@link UserRepository2}.
 */
public final class UserRepositoryImpl implements UserRepository2 {
  private final AuthRepository authApi;
  private final RemoteSource userApi;
  private final UserRepository userDb;
  private final TokenProvider instanceIdProvider;

  public UserRepositoryImpl(AuthRepository authApi, RemoteSource userApi, UserRepository userDb,
      TokenProvider instanceIdProvider) {
    this.authApi = authApi;
    this.userApi = userApi;
    this.userDb = userDb;
    this.instanceIdProvider = instanceIdProvider;
  }

  @Override
  public Flowable<Option<AuthUser>> getAuthUser() {
    // Keeps only the latest auth emission under backpressure. flatMapSingle waits for
    // handleAuthUser to finish before re-emitting the same option, and a failure in handling is
    // logged and then errors this stream.
    Flowable<Option<AuthUser>> authUsers = authApi.observeUser()
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMapSingle(new Function<Option<AuthUser>, Single<Option<AuthUser>>>() {
          @Override
          public Single<Option<AuthUser>> apply(Option<AuthUser> authUserOption) {
            Completable handled = handleAuthUser(authUserOption.orNull());
            LogErrorFunction logError = new LogErrorFunction(Timber.tag(FeatureModule.USER.getDisplayName()));
            return handled
                .doOnError(new ConsumerAdapter<>(logError))
                .andThen(Single.just(authUserOption));
          }
        });
    // replayingShare shares one upstream subscription among all subscribers and replays the last
    // option to late ones, so reconciliation runs once per auth change rather than once per
    // subscriber.
    return com.jakewharton.rx.ReplayingShareKt.replayingShare(authUsers);
  }

  @Override
  public Flowable<Option<User>> getCurrentUser() {
    // The auth stream contributes no items: ignoreElements and onErrorComplete keep it only for
    // its reconciling side effects and swallow its errors. Every emitted user comes from the local
    // store.
    return Flowable.mergeDelayError(
        getAuthUser().ignoreElements().onErrorComplete().<Option<User>>toFlowable(),
        userDb.getCurrentUser()
    );
  }

  @Override
  public Completable logout() {
    // Unregisters the instance id before signing out. If unregistering fails, authApi.logout is
    // never subscribed, and the error is logged and then passed on.
    return userApi.unregisterInstanceId()
        .andThen(authApi.logout())
        .doOnError(LogoutFailureHandler.INSTANCE);
  }

  @Override
  public Completable setAppVersion(String appVersion) {
    return userDb.setAppVersion(appVersion);
  }

  @Override
  public Completable migrateUser(String fromUid, String toUid, boolean force) {
    return userApi.migrateUser(fromUid, toUid, force);
  }

  @Override
  public Completable registerInstanceId(String instanceId) {
    // Takes the first element of the filtered auth stream and registers the id once. That element
    // only gates the call and is not used. If the stream ends without one, firstOrError fails
    // instead.
    return OptionUtilsKt.filterSomeObservable(authApi.observeUser())
        .firstOrError()
        .flatMapCompletable(new Function<AuthUser, CompletableSource>() {
          @Override
          public Completable apply(AuthUser it) {
            return userApi.registerInstanceId(instanceId);
          }
        });
  }

  private Completable handleAuthUser(AuthUser authUser) {
    // A signed-out emission needs no change to the local store, so it completes at once.
    if (authUser == null) {
      return Completable.complete();
    }
    // Reads the stored user once through firstElement; if the local stream ends empty,
    // flatMapCompletable completes without writing anything.
    return userDb.getCurrentUser().firstElement().flatMapCompletable(new Function<Option<? extends User>, CompletableSource>() {
      @Override
      public Completable apply(Option<? extends User> userOption) {
        ArrayList<Completable> list = new ArrayList<>();
        if (isUserChanged(userOption.orNull(), authUser)) {
          // a different user signed in: store it in place of the old one and register this device's instance id
          list.add(userDb.createUser(authUser));
          Single<String> token = instanceIdProvider.getToken();
          RegisterInstanceIdFunction registerInstanceId = new RegisterInstanceIdFunction(userApi);
          // onErrorComplete keeps a failed token fetch or registration from failing the merge, so
          // the new user is still stored.
          list.add(token.flatMapCompletable(new MapFunctionAdapter<>(registerInstanceId)).onErrorComplete());
        } else {
          list.add(userDb.updateUser(authUser));
        }
        // mergeDelayError runs the queued tasks together and reports an error only after all of
        // them have finished.
        return Completable.mergeDelayError(list);
      }
    });
  }

  private boolean isUserChanged(User user, AuthUser it) {
    // Compares uids with null-safe equality, so a missing stored user counts as a change; for
    // example, a stored uid of null against an auth uid of abc gives true.
    return !Objects.equals(user != null ? user.getUid() : null, it.getUid());
  }
}
