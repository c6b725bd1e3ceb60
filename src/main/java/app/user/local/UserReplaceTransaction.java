/*
 * Realm transaction that leaves the given AuthUser as the only stored user.
 */
package app.user.local;

import androidx.annotation.NonNull;

import app.auth.AuthUser;

import io.realm.Realm;

public final class UserReplaceTransaction implements Realm.Transaction {
  private final AuthUser authUser;

  public UserReplaceTransaction(AuthUser authUser) {
    this.authUser = authUser;
  }

  // Replace any existing user and delete any other one
  @Override
  public void execute(@NonNull Realm realm) {
    // Inserts first, keyed on uid, then deletes every row with another uid, leaving one user. The
    // mapped User carries no profile version, so the stored one becomes null.
    realm.insertOrUpdate(UserRealm.Companion.fromUser(UserMapperKt.toUser(authUser)));
    UserQueriesKt.queryUsersExcept(realm, this.authUser.getUid()).findAll().deleteAllFromRealm();
  }
}
