/*
 * User repository backed by one injected Realm. Reads stream the current user, and each write runs
 * one of the Realm.Transaction classes through executeTransactionCompletable. Every call shares
 * the same Realm instance and is bound by Realm's thread confinement.
 */
package app.user.local;

import androidx.annotation.NonNull;

import arrow.core.Option;

import app.auth.AuthUser;
import app.user.User;
import app.user.UserRepository;
import app.realm.ext.RealmExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public final class UserRealmRepository implements UserRepository {
  private final Realm realm;

  public UserRealmRepository(Realm realm) {
    this.realm = realm;
  }

  @Override
  @NonNull
  public Completable setAppVersion(@NonNull String version) {
    // Writes the version onto the first stored user; nothing is written when no user is stored.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new ProfileVersionTransaction(version));
  }

  @Override
  @NonNull
  public Flowable<? extends Option<User>> getCurrentUser() {
    // The query is built only at subscription, not when getCurrentUser is called. Each emission of
    // loaded results is reduced to its first user or None, invalid or unloaded users are dropped,
    // and items are delivered on the main thread. An empty table therefore emits None.
    Flowable users = Single.fromCallable(new Callable() {
      @Override
      public final RealmQuery<UserRealm> call() {
        return realm.where(UserRealm.class);
      }
    }).flatMapPublisher(new FunctionAdapter(LoadedFlowableFunction.instance)).map(new FunctionAdapter(FirstOrNoneFunction.instance)).filter(LoadedUserPredicate.instance).observeOn(AndroidSchedulers.mainThread());
    return users;
  }

  @Override
  @NonNull
  public Completable updateUser(@NonNull AuthUser authUser) {
    // The transaction throws IllegalArgumentException if a user with a different uid is already
    // stored.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new UserUpdateTransaction(authUser));
  }

  // Always updates a user, or creates one, and removes any other user(s).
  @Override
  @NonNull
  public Completable createUser(@NonNull AuthUser authUser) {
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new UserReplaceTransaction(authUser));
  }
}
