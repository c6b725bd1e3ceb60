/*
 * Realm transaction that refreshes the stored user from an AuthUser without changing which user is
 * stored. With nothing stored, it inserts the AuthUser. With the same uid, it updates anonymity,
 * display name and avatar, leaving uid and profile version as they were. With a different uid, it
 * throws.
 */
package app.user.local;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.auth.AuthUser;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateTransaction implements Realm.Transaction {
  private final AuthUser authUser;

  public UserUpdateTransaction(AuthUser authUser) {
    this.authUser = authUser;
  }

  @Override
  public void execute(@NonNull Realm realm) {
    UserRealm currentUser = (UserRealm) UserQueriesKt.queryUsers(realm).findFirst();
    // Example: stored uid "a" and auth uid "b" throw IllegalArgumentException with "Current uid=a,
    // new uid=b", and nothing is written.
    if (currentUser != null && !Intrinsics.areEqual(currentUser.getUid(),this.authUser.getUid())) {
      StringBuilder sb = new StringBuilder();
      sb.append("Expected to update current user with same uid. Current uid=");
      sb.append(currentUser != null ? currentUser.getUid() : null);
      sb.append(", new uid=");
      sb.append(this.authUser.getUid());
      throw new IllegalArgumentException(sb.toString());
    } else {
      // getUid never returns null, so this branch is taken only when no user is stored.
      if ((currentUser != null ? currentUser.getUid() : null) == null) {
        realm.insertOrUpdate(UserRealm.Companion.fromUser(UserMapperKt.toUser(this.authUser)));
      } else {
        // Re-reads the same row by uid; the null check skips the update if no row is found.
        UserRealm realmUser = (UserRealm) UserQueriesKt.queryUserByUid(realm, currentUser.getUid()).findFirst();
        if (realmUser != null) {
          realmUser.set_isAnonymous(this.authUser.isAnonymous());
          realmUser.set_displayName(this.authUser.getDisplayName());
          Uri uri = this.authUser.getAvatarUrl();
          realmUser.set_avatarUrl(uri != null ? uri.toString() : null);
        }

      }
    }
  }
}
