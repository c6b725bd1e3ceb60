/*
 * Supplies an ImageLoader that ApplicationModule.imageLoader builds from a Context. get() reads
 * the Context provider on every call and delegates to the static provideImageLoader, which rejects
 * a null loader.
 */
package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;

import h.d.a.m.image.ImageLoader;

import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements dagger.internal.Factory<ImageLoader> {
  private final ApplicationModule module;

  /**
   * This provider is read lazily inside get(), not when the factory is constructed.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public ImageLoaderFactory(ApplicationModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // A fresh Context lookup happens on every get(), and nothing is cached here.
    return provideImageLoader(module, contextProvider.get());
  }

  public static ImageLoaderFactory create(ApplicationModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader provideImageLoader(ApplicationModule instance, Context context) {
    // A null from imageLoader(context) throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.imageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
