// Stand-in for com.google.firebase.functions.FirebaseFunctionsException (Firebase Cloud Functions client).
package com.google.firebase.functions;

public class FirebaseFunctionsException extends Exception {
  /**
   * Six codes only; Firebase's enum also has OK, INTERNAL and others.
   */
  public enum Code { INVALID_ARGUMENT, NOT_FOUND, UNAUTHENTICATED, FAILED_PRECONDITION, UNIMPLEMENTED, UNAVAILABLE }

  private final Code code;

  public FirebaseFunctionsException(String message, Code code) {
    super(message);
    this.code = code;
  }

  public Code getCode() {
    return code;
  }
}
