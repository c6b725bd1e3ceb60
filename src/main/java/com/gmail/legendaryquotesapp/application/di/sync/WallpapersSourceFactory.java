/*
 * Supplies the wallpaper sync source by passing a Context from its provider to
 * SyncSourceModule.provideWallpapersSource and rejecting a null result.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import android.content.Context;

import app.sync.SyncSource;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WallpapersSourceFactory implements Factory<SyncSource<WallpaperSourceFile>> {
  private final SyncSourceModule module;

  private final Provider<Context> contextProvider;

  public WallpapersSourceFactory(SyncSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncSource<WallpaperSourceFile> get() {
    // Each call asks the provider for the Context again and builds a new source.
    return provideWallpapersSource(module, contextProvider.get());
  }

  public static WallpapersSourceFactory create(SyncSourceModule module,
      Provider<Context> contextProvider) {
    return new WallpapersSourceFactory(module, contextProvider);
  }

  public static SyncSource<WallpaperSourceFile> provideWallpapersSource(SyncSourceModule instance,
      Context context) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideWallpapersSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
