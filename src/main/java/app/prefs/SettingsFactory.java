/*
 * Dagger factory that builds a PreferencesManager from six injected providers. Each get call asks
 * every provider for a value and constructs a new manager. This class keeps no instance between
 * calls. create is a static shortcut to the constructor with the same parameter order.
 */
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
 * Fields are declared in a different order than the constructor takes them. Only the constructor
 * and get order matter, and get passes values in the constructor's order.
 */
public final class SettingsFactory implements Factory<PreferencesManager> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SystemMessageRepository> systemMessageRepositoryProvider;
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;
  private final Provider<ProfileChangesRepository> profileChangesRepositoryProvider;

  public SettingsFactory(
    Provider<CategoriesRepository> categoriesRepositoryProvider,
    Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
    Provider<SystemMessageRepository> systemMessageRepositoryProvider,
    Provider<Gson> gsonProvider,
    Provider<ConfigRepository> configRepositoryProvider,
    Provider<ProfileChangesRepository> profileChangesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.systemMessageRepositoryProvider = systemMessageRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.profileChangesRepositoryProvider = profileChangesRepositoryProvider;
  }

  /**
   * Static entry point with the constructor's parameter order, so generated code can build the
   * factory without calling new.
   */
  public static SettingsFactory create(
    Provider<CategoriesRepository> categoriesRepositoryProvider,
    Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
    Provider<SystemMessageRepository> systemMessageRepositoryProvider,
    Provider<Gson> gsonProvider,
    Provider<ConfigRepository> configRepositoryProvider,
    Provider<ProfileChangesRepository> profileChangesRepositoryProvider) {
    return new SettingsFactory(categoriesRepositoryProvider, userPreferencesRepositoryProvider, systemMessageRepositoryProvider, gsonProvider, configRepositoryProvider, profileChangesRepositoryProvider);
  }

  @Override
  public PreferencesManager get() {
    // Providers are queried in this order, each with one get call per invocation. The arguments
    // must line up with PreferencesManager's parameters: categories, user preferences, system
    // messages, Gson, config, then profile changes.
    return new PreferencesManager(
      this.categoriesRepositoryProvider.get(),
      this.userPreferencesRepositoryProvider.get(),
      this.systemMessageRepositoryProvider.get(),
      this.gsonProvider.get(),
      this.configRepositoryProvider.get(),
      this.profileChangesRepositoryProvider.get());
  }
}
