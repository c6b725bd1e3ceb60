/*
 * Contract for user-session work: clearing user data, reading the current user once or as a
 * stream, and merging data from a previous uid into the signed-in one.
 */
package app.user.merge;

import app.user.User;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface UserMergeSource {
  Completable clearUserData();
  
  Completable clearUserDataForVersion(String paramString);
  
  Single<Option<User>> getUserChanges();
  
  Flowable<Option<User>> getUserState();
  
  Completable mergeUser(String paramString, boolean paramBoolean);
}
