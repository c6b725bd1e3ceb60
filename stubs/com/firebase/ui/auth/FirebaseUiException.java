// Stand-in for com.firebase.ui.auth.FirebaseUiException (FirebaseUI Auth).
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
  private final int errorCode;

  public FirebaseUiException(int errorCode) {
    // Unlike FirebaseUI, the message shows only the numeric code.
    super("FirebaseUI error " + errorCode);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
