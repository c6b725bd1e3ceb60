/*
 * Converts profile change data to JSON text and back using the supplied Gson instance.
 */
package app.profile.changes.store;

import app.profile.changes.ProfileChangeSerializer;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class GsonDataConverter implements ProfileChangeSerializer {
  private final Gson gson;

  public GsonDataConverter(Gson gson) {
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    this.gson = gson;
  }

  @Override
  public Object deserialize(String serializedData) {
    Intrinsics.checkParameterIsNotNull(serializedData, "serializedData");
    // Parsing into Object.class yields Gson's generic form of maps, lists, strings, doubles and
    // booleans rather than a specific model type. Input that parses to JSON null fails the check
    // that follows.
    Object data = this.gson.fromJson(serializedData, Object.class);
    Intrinsics.checkExpressionValueIsNotNull(data, "gson.fromJson(serializedData, Any::class.java)");
    return data;
  }

  @Override
  public String serialize(Object data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    String json = this.gson.toJson(data);
    Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(data)");
    return json;
  }
}
