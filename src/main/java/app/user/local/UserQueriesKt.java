/*
 * Builds Realm queries over the User table. The queries are lazy and run only when findFirst or
 * findAll is called on them.
 */
package app.user.local;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class UserQueriesKt {
  @NonNull
  public static final RealmQuery<UserRealm> queryUserByUid(@NonNull Realm $this$queryUser, @NonNull String uid) {
    // Matches at most one row, since _uid is the primary key.
    RealmQuery<UserRealm> query = $this$queryUser.where(UserRealm.class).equalTo("_uid", uid);
    return query;
  }

  @NonNull
  public static final RealmQuery<UserRealm> queryUsers(@NonNull Realm $this$queryUsers) {
    RealmQuery<UserRealm> query = $this$queryUsers.where(UserRealm.class);
    return query;
  }

  @NonNull
  public static final RealmQuery<UserRealm> queryUsersExcept(@NonNull Realm $this$queryUsersExcept, @NonNull String uid) {
    // not() negates the equalTo that follows, so this matches every user whose uid differs from
    // the given one. Example: with stored uids "a" and "b" and uid "a", only "b" matches.
    RealmQuery<UserRealm> query = queryUsers($this$queryUsersExcept).not();
    query = query.equalTo("_uid", uid);
    return query;
  }
}
