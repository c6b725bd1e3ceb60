/*
 * Dagger factory that builds a new WallpaperSyncManager from three providers on every get call.
 */
package app.wallpaper.sync2;

import app.prefs.AppPreferences;
import app.sync.Syncer;
import app.wallpapers.query.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperSyncStoreFactory implements Factory<WallpaperSyncManager> {
  @Override
  public WallpaperSyncManager get() {
    // The providers are read on each call, so every manager gets whatever instances the providers
    // return at that moment.
    return new WallpaperSyncManager(this.userPreferencesProvider.get(), this.wallpapersRepositoryProvider.get(), this.wallpaperSyncModuleProvider.get());
  }
  
  private final Provider<WallpaperRepository> wallpapersRepositoryProvider;
  
  private final Provider<AppPreferences> userPreferencesProvider;
  
  private final Provider<Syncer> wallpaperSyncModuleProvider;
  
  /**
   * The parameter order here and in the constructor is preferences, repository, syncer, which
   * differs from the field order. get passes the values in the manager's constructor order.
   */
  public static WallpaperSyncStoreFactory create(Provider<AppPreferences> paramProvider, Provider<WallpaperRepository> paramProvider1, Provider<Syncer> paramProvider2) {
    return new WallpaperSyncStoreFactory(paramProvider, paramProvider1, paramProvider2);
  }
  
  public WallpaperSyncStoreFactory(Provider<AppPreferences> userPreferencesProvider, Provider<WallpaperRepository> wallpapersRepositoryProvider, Provider<Syncer> wallpaperSyncModuleProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.wallpaperSyncModuleProvider = wallpaperSyncModuleProvider;
  }
}
