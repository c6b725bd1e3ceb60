/*
 * Maps a Firebase callable-function result to an object of the given class with a Gson-based
 * parser, and fails the Single instead of emitting when that parse yields nothing.
 */
package app.rx.functions;

import com.google.firebase.functions.HttpsCallableResult;

import app.functions.gson.GsonKt;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class CallableParsersKt {
  public static final <T> Single<T> parseNonNull(Single<HttpsCallableResult> $this$parseNonNull,
      Gson gson, Class<T> clazz) {
    Intrinsics.checkParameterIsNotNull($this$parseNonNull, "$this$parseNonNull");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Intrinsics.checkParameterIsNotNull(clazz, "clazz");
    Single<T> parsed = $this$parseNonNull.map(new Function<HttpsCallableResult, T>() {
      public final T apply(HttpsCallableResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null from orNull becomes an IllegalArgumentException; because it is thrown inside map,
        // subscribers receive it as the Single's error.
        T value =  GsonKt.parseWithGson(it, gson, clazz).orNull();
        if (value == null) {
          throw new IllegalArgumentException("Unexpected empty result");
        }
        return value;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(parsed, "map {\n  it.parseWithGson\u2026expected empty result\")\n}");
    return parsed;
  }
}
