// Stand-in for com.google.firebase.remoteconfig.ktx.RemoteConfigKt (the Kotlin extensions of Remote Config).
package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public final class RemoteConfigKt {
  private RemoteConfigKt() {
  }

  /** The operator get of Kotlin: config[key]. */
  public static FirebaseRemoteConfigValue get(FirebaseRemoteConfig config, String key) {
    return config.getValue(key);
  }
}
