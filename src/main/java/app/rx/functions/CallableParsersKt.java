package app.rx.functions;

import com.google.firebase.functions.HttpsCallableResult;

import app.functions.gson.GsonKt;
import h.e.c.f_2;

import m.a.h0.k_2;
import m.a.y;

import p.g0.d.p_2;

/**
 * Extension helpers that turn a callable-function result into a typed value.
 */
public final class CallableParsersKt {
  public static final <T> y<T> parseNonNull(y<HttpsCallableResult> $this$parseNonNull,
      f_2 gson, Class<T> clazz) {
    p_2.h($this$parseNonNull, "$this$parseNonNull");
    p_2.h(gson, "gson");
    p_2.h(clazz, "clazz");
    y<T> parsed = $this$parseNonNull.v(new k_2<HttpsCallableResult, T>() {
      public final T apply(HttpsCallableResult it) {
        p_2.h(it, "it");
        T value =  GsonKt.parseWithGson(it, gson, clazz).getValueOrNull();
        // A result that parses to null fails the stream instead of emitting null, so subscribers
        // never see an empty value.
        if (value == null) {
          throw new IllegalArgumentException("Unexpected empty result");
        }
        return value;
      }
    });
    p_2.d(parsed, "map {\n  it.parseWithGson\u2026expected empty result\")\n}");
    return parsed;
  }
}
