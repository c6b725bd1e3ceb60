// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config), which no
// registry here serves. There is no server to fetch from: values are the defaults the app sets, read by key.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, Object> defaults = new ConcurrentHashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  /**
   * Needs no FirebaseApp here; Remote Config's getInstance throws IllegalStateException when the
   * default app is not initialized.
   */
  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public Task<Void> ensureInitialized() {
    return Tasks.forResult(null);
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public FirebaseRemoteConfigSettings getConfigSettings() {
    return settings;
  }

  /** Nothing is fetched, so nothing new is activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> defaultValues) {
    // Merges with earlier defaults; Remote Config replaces the whole default set on each call.
    defaults.putAll(defaultValues);
    return Tasks.forResult(null);
  }

  public FirebaseRemoteConfigValue getValue(String key) {
    return new FirebaseRemoteConfigValue(defaults.get(key));
  }

  public String getString(String key) {
    return getValue(key).asString();
  }

  public long getLong(String key) {
    return getValue(key).asLong();
  }

  public boolean getBoolean(String key) {
    return getValue(key).asBoolean();
  }

  public Set<String> getKeysByPrefix(String prefix) {
    Set<String> keys = new TreeSet<>();
    for (String key : defaults.keySet()) {
      if (key.startsWith(prefix)) {
        keys.add(key);
      }
    }
    return keys;
  }
}
