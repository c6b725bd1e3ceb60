/*
 * Dagger factory for WallpaperRepositoryImpl. It keeps the context provider and, on each get,
 * builds a new repository from the current Context, with no caching of its own.
 */
package h.d.a.m.wallpaper.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperRepositoryImpl_Factory implements Factory<WallpaperRepositoryImpl> {
   private final Provider<Context> contextProvider;

   public WallpaperRepositoryImpl_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * Static creator that simply wraps the constructor.
    */
   public static WallpaperRepositoryImpl_Factory create(Provider<Context> contextProvider) {
      return new WallpaperRepositoryImpl_Factory(contextProvider);
   }

   public WallpaperRepositoryImpl get() {
      return new WallpaperRepositoryImpl((Context)this.contextProvider.get());
   }
}
