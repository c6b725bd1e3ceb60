/*
 * Realm transaction that stores a profile version string on the first stored user.
 */
package app.user.local;

import androidx.annotation.NonNull;

import io.realm.Realm;

public final class ProfileVersionTransaction implements Realm.Transaction {
  private final String profileVersion;

  public ProfileVersionTransaction(String profileVersion) {
    this.profileVersion = profileVersion;
  }

  @Override
  public void execute(@NonNull Realm realm) {
    UserRealm currentUser = (UserRealm) UserQueriesKt.queryUsers(realm).findFirst();
    // With no stored user, nothing is written and no exception is thrown.
    if (currentUser != null) {
      currentUser.set_profileVersion(this.profileVersion);
    }

  }
}
