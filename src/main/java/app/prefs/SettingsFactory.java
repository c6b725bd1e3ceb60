package app.prefs;

import app.categories.CategoriesRepository;
import app.config.ConfigRepository;
import app.messaging.query.SystemMessageRepository;
import app.preferences.UserPreferencesRepository;
import app.profile.changes.ProfileChangesRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PreferencesManager from six providers, resolving each one on every get call.
 */
public final class SettingsFactory implements Factory<PreferencesManager> {
  /**
   * Field names do not describe their types; the constructor order maps a1 to a6 onto them.
   */
  private final Provider<ConfigRepository> cacheProvider;
  private final Provider<CategoriesRepository> dataSourceProvider;
  private final Provider<Gson> analyticsProvider;
  private final Provider<SystemMessageRepository> preferenceProvider;
  private final Provider<UserPreferencesRepository> settingsProvider;
  private final Provider<ProfileChangesRepository> wallpaperProvider;

  /**
   * Parameter order must match the PreferencesManager constructor, since get passes them through
   * positionally.
   */
  public SettingsFactory(
    Provider<CategoriesRepository> a1,
    Provider<UserPreferencesRepository> a2,
    Provider<SystemMessageRepository> a3,
    Provider<Gson> a4,
    Provider<ConfigRepository> a5,
    Provider<ProfileChangesRepository> a6) {
    this.dataSourceProvider = a1;
    this.settingsProvider = a2;
    this.preferenceProvider = a3;
    this.analyticsProvider = a4;
    this.cacheProvider = a5;
    this.wallpaperProvider = a6;
  }

  public static SettingsFactory create(
    Provider<CategoriesRepository> a1,
    Provider<UserPreferencesRepository> a2,
    Provider<SystemMessageRepository> a3,
    Provider<Gson> a4,
    Provider<ConfigRepository> a5,
    Provider<ProfileChangesRepository> a6) {
    return new SettingsFactory(a1, a2, a3, a4, a5, a6);
  }

  @Override
  public PreferencesManager get() {
    // Each call creates a new PreferencesManager and asks every provider for a fresh instance, so
    // nothing is cached here.
    PreferencesManager obj = new PreferencesManager(
      (CategoriesRepository)this.dataSourceProvider.get(),
      (UserPreferencesRepository)this.settingsProvider.get(),
      (SystemMessageRepository)this.preferenceProvider.get(),
      (Gson)this.analyticsProvider.get(),
      (ConfigRepository)this.cacheProvider.get(),
      (ProfileChangesRepository)this.wallpaperProvider.get());
    return obj;
  }
}
