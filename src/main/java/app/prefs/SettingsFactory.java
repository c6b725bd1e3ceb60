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
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SystemMessageRepository> systemMessageRepositoryProvider;
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;
  private final Provider<ProfileChangesRepository> profileChangesRepositoryProvider;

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
    this.categoriesRepositoryProvider = a1;
    this.userPreferencesRepositoryProvider = a2;
    this.systemMessageRepositoryProvider = a3;
    this.gsonProvider = a4;
    this.configRepositoryProvider = a5;
    this.profileChangesRepositoryProvider = a6;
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
    return new PreferencesManager(
      this.categoriesRepositoryProvider.get(),
      this.userPreferencesRepositoryProvider.get(),
      this.systemMessageRepositoryProvider.get(),
      this.gsonProvider.get(),
      this.configRepositoryProvider.get(),
      this.profileChangesRepositoryProvider.get());
  }
}
