package app.user.merge;

import app.user.User;

import com.gojuno.koptional.Optional;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface UserMergeSource {
  Completable clearUserData();
  
  Completable clearUserDataForVersion(String paramString);
  
  Single<Optional<User>> getUserChanges();
  
  Flowable<Optional<User>> getUserState();
  
  /**
   * Merges data from the given previous uid into the current user; force is passed on to the
   * repository.
   */
  Completable mergeUser(String paramString, boolean paramBoolean);
}
