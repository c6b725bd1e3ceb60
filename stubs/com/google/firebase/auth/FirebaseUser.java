// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication).
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Concrete here, abstract in Firebase; all four values are fixed when built.
 */
public class FirebaseUser {
  private final String uid;
  private final boolean anonymous;
  @Nullable private final String displayName;
  @Nullable private final Uri photoUrl;

  FirebaseUser(String uid, boolean anonymous, @Nullable String displayName, @Nullable Uri photoUrl) {
    this.uid = uid;
    this.anonymous = anonymous;
    this.displayName = displayName;
    this.photoUrl = photoUrl;
  }

  public String getUid() {
    return uid;
  }

  public boolean isAnonymous() {
    return anonymous;
  }

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  @Nullable
  public Uri getPhotoUrl() {
    return photoUrl;
  }
}
