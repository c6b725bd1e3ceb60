package app.profile.changes.store;

import app.profile.changes.ProfileChangeSerializer;

import com.google.gson.Gson;

import p.g0.d.p_2;

/**
 * Serializer backed by Gson. Payloads are parsed into an untyped Object, not a specific class.
 */
public final class GsonDataConverter implements ProfileChangeSerializer {
  private final Gson gson;

  public GsonDataConverter(Gson gson) {
    p_2.h(gson, "gson");
    this.gson = gson;
  }

  @Override
  public Object deserialize(String serializedData) {
    p_2.h(serializedData, "serializedData");
    Object data = this.gson.fromJson(serializedData, Object.class);
    // Gson returns null for the literal JSON null, and this check fails on such a result, so
    // deserialize never hands back null.
    p_2.d(data, "gson.fromJson(serializedData, Any::class.java)");
    return data;
  }

  @Override
  public String serialize(Object data) {
    p_2.h(data, "data");
    String json = this.gson.toJson(data);
    p_2.d(json, "gson.toJson(data)");
    return json;
  }
}
