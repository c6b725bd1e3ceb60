// Stand-in for com.google.firebase.storage.StorageException (Cloud Storage for Firebase).
package com.google.firebase.storage;

/**
 * Extends plain Exception; the Cloud Storage class extends FirebaseException.
 */
public class StorageException extends Exception {
  public static final int ERROR_UNKNOWN = -13000;
  public static final int ERROR_OBJECT_NOT_FOUND = -13010;
  public static final int ERROR_BUCKET_NOT_FOUND = -13011;
  public static final int ERROR_PROJECT_NOT_FOUND = -13012;
  public static final int ERROR_QUOTA_EXCEEDED = -13013;
  public static final int ERROR_NOT_AUTHENTICATED = -13020;
  public static final int ERROR_NOT_AUTHORIZED = -13021;
  public static final int ERROR_RETRY_LIMIT_EXCEEDED = -13030;

  private final int errorCode;

  StorageException(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
