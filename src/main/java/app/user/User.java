package app.user;

import android.net.Uri;

/**
 * User used across the app representing the currently logged in user.
 */
public interface User {
  Uri getAvatarUrl();

  String getDisplayName();

  String getProfileVersion();

  /**
   * Repositories compare this uid with the auth uid to detect a different signed-in user.
   */
  String getUid();

  boolean isAnonymous();
}
