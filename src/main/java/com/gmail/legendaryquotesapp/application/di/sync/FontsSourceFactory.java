/*
 * Supplies the font-file sync source by taking an Android Context from its provider, passing it to
 * SyncSourceModule.provideFontsSource and failing on a null result.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import android.content.Context;

import app.font.model.FontFileEntry;
import app.sync.SyncSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class FontsSourceFactory implements Factory<SyncSource<List<FontFileEntry>>> {
  private final SyncSourceModule module;

  private final Provider<Context> contextProvider;

  public FontsSourceFactory(SyncSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncSource<List<FontFileEntry>> get() {
    // Each call looks up the Context again and builds a new source. Which Context arrives is
    // decided by the provider.
    return provideFontsSource(module, contextProvider.get());
  }

  public static FontsSourceFactory create(SyncSourceModule module,
      Provider<Context> contextProvider) {
    return new FontsSourceFactory(module, contextProvider);
  }

  public static SyncSource<List<FontFileEntry>> provideFontsSource(SyncSourceModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFontsSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
