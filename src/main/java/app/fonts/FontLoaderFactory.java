/*
 * Dagger factory that builds a new LocalFontRepository on every get. It reads the Context from its
 * provider at that moment, not when the factory is created.
 */
package app.fonts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontLoaderFactory implements Factory<LocalFontRepository> {
  private final Provider<Context> contextProvider;

  public FontLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFontRepository get() {
    return new LocalFontRepository(contextProvider.get());
  }

  public static FontLoaderFactory create(Provider<Context> contextProvider) {
    return new FontLoaderFactory(contextProvider);
  }
}
