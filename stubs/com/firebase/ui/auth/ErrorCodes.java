// Stand-in for com.firebase.ui.auth.ErrorCodes (FirebaseUI Auth).
package com.firebase.ui.auth;

/**
 * Defines fewer error codes than FirebaseUI.
 */
public final class ErrorCodes {
  public static final int UNKNOWN_ERROR = 0;
  public static final int NO_NETWORK = 1;
  public static final int DEVELOPER_ERROR = 3;

  private ErrorCodes() {
  }
}
