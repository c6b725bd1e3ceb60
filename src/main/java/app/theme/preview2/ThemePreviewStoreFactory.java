/*
 * Dagger factory that builds a new ThemePreviewStore from the ThemeRepository provider on every
 * get call. The static create method only wraps the constructor.
 */
package app.theme.preview2;

import com.gmail.legendaryquotesapp.io.themes.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemePreviewStoreFactory implements Factory<ThemePreviewStore> {
  @Override
  public ThemePreviewStore get() {
    // Each call creates a separate store with its own preview state.
    return new ThemePreviewStore(this.repositoryProvider.get());
  }
  
  private final Provider<ThemeRepository> repositoryProvider;
  
  public static ThemePreviewStoreFactory create(Provider<ThemeRepository> paramProvider) {
    return new ThemePreviewStoreFactory(paramProvider);
  }
  
  public ThemePreviewStoreFactory(Provider<ThemeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
