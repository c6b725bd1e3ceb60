package com.gmail.legendaryquotesapp.application.di.sync;

import android.content.Context;

import app.sync.SyncSource;
import h.d.a.m.wallpaper.source.WallpaperSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates a new asset-backed wallpaper source per get().
 */
public final class WallpapersSourceFactory implements Factory<SyncSource<WallpaperSource>> {
  private final SyncSourceModule module;

  private final Provider<Context> contextProvider;

  public WallpapersSourceFactory(SyncSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncSource<WallpaperSource> get() {
    // Resolves the Context on each call before delegating to the module.
    return provideWallpapersSource(module, contextProvider.get());
  }

  public static WallpapersSourceFactory create(SyncSourceModule module,
      Provider<Context> contextProvider) {
    return new WallpapersSourceFactory(module, contextProvider);
  }

  /**
   * Rejects a null wallpaper source with the given message, so injected consumers never see null.
   */
  public static SyncSource<WallpaperSource> provideWallpapersSource(SyncSourceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideWallpapersSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
