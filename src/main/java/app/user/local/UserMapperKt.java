/*
 * Converts an AuthUser into a plain User value. Uid, anonymity, display name and avatar are copied
 * once at creation, so later changes to the AuthUser are not reflected.
 */
package app.user.local;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.AuthUser;
import app.user.User;

public final class UserMapperKt {
  @NonNull
  public static final User toUser(@NonNull final AuthUser $this$toUser) {
    return createUser($this$toUser);
  }

  @NonNull
  private static final User createUser(final AuthUser authUser) {
    return (new User() {
      private final String uid;
      private final boolean isAnonymous;
      @Nullable
      private final String displayName;
      @Nullable
      private final Uri avatarUrl;
      @Nullable
      private String profileVersion;

      @Override
      @NonNull
      public String getUid() {
        return this.uid;
      }

      @Override
      @Nullable
      public String getProfileVersion() {
        return this.profileVersion;
      }

      @Override
      public boolean isAnonymous() {
        return this.isAnonymous;
      }

      @Override
      @Nullable
      public String getDisplayName() {
        return this.displayName;
      }

      @Override
      @Nullable
      public Uri getAvatarUrl() {
        return this.avatarUrl;
      }

      {
        // Runs in the anonymous class's instance initializer, reading each of the four AuthUser
        // getters once.
        this.uid = authUser.getUid();
        this.isAnonymous = authUser.isAnonymous();
        this.displayName = authUser.getDisplayName();
        this.avatarUrl = authUser.getAvatarUrl();
      }
    });
  }
}
