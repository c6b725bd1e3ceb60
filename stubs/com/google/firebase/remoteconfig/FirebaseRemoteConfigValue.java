// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote Config).
// Conversions follow the real ones: a missing key reads as "", 0 and false.
package com.google.firebase.remoteconfig;

import androidx.annotation.Nullable;

public class FirebaseRemoteConfigValue {
  @Nullable private final Object value;

  FirebaseRemoteConfigValue(@Nullable Object value) {
    this.value = value;
  }

  public String asString() {
    return value == null ? "" : String.valueOf(value);
  }

  public long asLong() {
    // Numbers narrow directly, so a default of 1.5 reads as 1; Remote Config stores defaults as
    // strings and rejects "1.5".
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    String text = asString().trim();
    if (text.isEmpty()) {
      return 0L;
    }
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a long.", e);
    }
  }

  public double asDouble() {
    return value instanceof Number ? ((Number) value).doubleValue() : asString().isEmpty() ? 0 : Double.parseDouble(asString());
  }

  public boolean asBoolean() {
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    String text = asString().trim().toLowerCase();
    if (text.isEmpty() || text.matches("0|false|f|no|n|off")) {
      return false;
    }
    if (text.matches("1|true|t|yes|y|on")) {
      return true;
    }
    throw new IllegalArgumentException("[Value: " + text + "] cannot be interpreted as a boolean.");
  }
}
