/*
 * Builds a wallpaper Syncer through SyncModule.provideWallpapersSyncAlt. get() takes a
 * WallpaperRepository and a wallpaper sync source from its providers, hands them to the module and
 * rejects a null result. It mirrors WallpapersSyncFactory and differs only in which module method
 * it calls.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import app.sync.SyncSource;
import app.sync.Syncer;
import app.wallpapers.query.WallpaperRepository;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WallpapersSyncAltFactory implements Factory<Syncer> {
  private final SyncModule module;

  private final Provider<WallpaperRepository> wallpapersRepositoryProvider;

  /**
   * Must yield a WallpaperSourceFile source, the type that
   * SyncSourceModule.provideWallpapersSource builds from a Context.
   */
  private final Provider<SyncSource<WallpaperSourceFile>> syncSourceProvider;

  public WallpapersSyncAltFactory(SyncModule module,
      Provider<WallpaperRepository> wallpapersRepositoryProvider,
      Provider<SyncSource<WallpaperSourceFile>> syncSourceProvider) {
    this.module = module;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.syncSourceProvider = syncSourceProvider;
  }

  @Override
  public Syncer get() {
    // Both providers are queried on every call, so each result is a new Syncer unless the
    // providers reuse objects.
    return provideWallpapersSyncAlt(module, wallpapersRepositoryProvider.get(), syncSourceProvider.get());
  }

  public static WallpapersSyncAltFactory create(SyncModule module,
      Provider<WallpaperRepository> wallpapersRepositoryProvider,
      Provider<SyncSource<WallpaperSourceFile>> syncSourceProvider) {
    return new WallpapersSyncAltFactory(module, wallpapersRepositoryProvider, syncSourceProvider);
  }

  public static Syncer provideWallpapersSyncAlt(SyncModule instance,
      WallpaperRepository wallpapersRepository, SyncSource<WallpaperSourceFile> syncSource) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWallpapersSyncAlt(wallpapersRepository, syncSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
