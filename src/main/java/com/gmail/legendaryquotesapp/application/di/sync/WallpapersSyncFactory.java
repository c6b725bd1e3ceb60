/*
 * Builds a wallpaper Syncer through SyncModule.provideWallpapersSync. get() takes a
 * WallpaperRepository and a wallpaper sync source from its providers, passes them to the module,
 * which wraps them in a WallpaperSyncer, and rejects a null result. The static helpers repeat this
 * wiring without a factory object.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import app.sync.SyncSource;
import app.sync.Syncer;
import app.wallpapers.query.WallpaperRepository;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WallpapersSyncFactory implements Factory<Syncer> {
  private final SyncModule module;

  private final Provider<WallpaperRepository> wallpapersRepositoryProvider;

  /**
   * Must yield a WallpaperSourceFile source, matching what
   * SyncSourceModule.provideWallpapersSource builds.
   */
  private final Provider<SyncSource<WallpaperSourceFile>> syncSourceProvider;

  public WallpapersSyncFactory(SyncModule module,
      Provider<WallpaperRepository> wallpapersRepositoryProvider,
      Provider<SyncSource<WallpaperSourceFile>> syncSourceProvider) {
    this.module = module;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.syncSourceProvider = syncSourceProvider;
  }

  @Override
  public Syncer get() {
    // Both dependencies are fetched anew on each call, so nothing is cached here.
    return provideWallpapersSync(module, wallpapersRepositoryProvider.get(), syncSourceProvider.get());
  }

  public static WallpapersSyncFactory create(SyncModule module,
      Provider<WallpaperRepository> wallpapersRepositoryProvider,
      Provider<SyncSource<WallpaperSourceFile>> syncSourceProvider) {
    return new WallpapersSyncFactory(module, wallpapersRepositoryProvider, syncSourceProvider);
  }

  public static Syncer provideWallpapersSync(SyncModule instance,
      WallpaperRepository wallpapersRepository, SyncSource<WallpaperSourceFile> syncSource) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWallpapersSync(wallpapersRepository, syncSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
