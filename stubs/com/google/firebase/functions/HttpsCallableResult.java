// Stand-in for com.google.firebase.functions.HttpsCallableResult (Firebase Cloud Functions client).
package com.google.firebase.functions;

public class HttpsCallableResult {
  private final Object data;

  HttpsCallableResult(Object data) {
    this.data = data;
  }

  /** The decoded answer: maps, lists, strings, numbers and booleans, as the real client gives. */
  public Object getData() {
    return data;
  }
}
