/*
 * Converts the data of a Firebase callable function result into an instance of a given class. It
 * serializes the data to JSON with Gson and parses that JSON back as the target type, wrapped in
 * an Option.
 */
package app.functions.gson;

import com.google.firebase.functions.HttpsCallableResult;

import arrow.core.Option;
import arrow.core.OptionKt;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GsonKt {
  public static final <T> Option<T> parseWithGson(HttpsCallableResult $this$parseWithGson, final Gson gson, final Class<T> cls) {
    Intrinsics.checkParameterIsNotNull($this$parseWithGson, "$this$parseWithGson");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Intrinsics.checkParameterIsNotNull(cls, "clazz");
    class GsonMapper extends Lambda<T> implements Function1<Object, T> {
      @Override // kotlin.jvm.functions.Function1
      public final T invoke(Object it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return gson.fromJson(gson.toJson(it), cls);
      }

      GsonMapper() {
        super(1);
      }
    }
    // Null data becomes None and the mapper is skipped; otherwise data such as a map with key "id"
    // and value 1 is written as {"id":1} and read back as cls.
    return OptionKt.toOption($this$parseWithGson.getData()).map(new GsonMapper());
  }
}
