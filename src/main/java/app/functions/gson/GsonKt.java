package app.functions.gson;

import com.google.firebase.functions.HttpsCallableResult;

import g.b.f_2;
import g.b.g_2;

import app.functions.gson.Gson;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

public final class GsonKt {
  /**
   * Converts the data through JSON to build an instance of cls from the untyped result.
   */
  public static final <T> f_2<T> parseWithGson(HttpsCallableResult $this$parseWithGson, final Gson gson, final Class<T> cls) {
    Intrinsics.h($this$parseWithGson, "$this$parseWithGson");
    Intrinsics.h(gson, "gson");
    Intrinsics.h(cls, "clazz");
    class GsonMapper extends Lambda<T> implements Function1<Object, T> {
      @Override // p.g0.c.Function1
      public final T invoke(Object it) {
        Intrinsics.h(it, "it");
        return gson.fromJson(gson.toJson(it), cls);
      }

      GsonMapper() {
        super(1);
      }
    }
    // Null data gives an empty wrapper, and the mapper runs only when a value is present.
    return g_2.f($this$parseWithGson.getData()).e(new GsonMapper());
  }
}
