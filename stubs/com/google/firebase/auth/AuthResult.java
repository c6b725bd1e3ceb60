// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/**
 * Firebase's AuthResult is an interface; this stub is a concrete class.
 */
public class AuthResult {
  @Nullable private final FirebaseUser user;
  private final boolean newUser;

  AuthResult(@Nullable FirebaseUser user, boolean newUser) {
    this.user = user;
    this.newUser = newUser;
  }

  /** Stands for getAdditionalUserInfo().isNewUser(). */
  public boolean isNewUser() {
    return newUser;
  }

  @Nullable
  public FirebaseUser getUser() {
    return user;
  }
}
