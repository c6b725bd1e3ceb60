/*
 * Builds the font Syncer. get() takes a FontRepository and a List<FontFileEntry> sync source from
 * its providers and passes them to SyncModule.provideFontsSync, which pairs them in a FontsSync. A
 * null result is rejected before it is returned.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import app.fonts.FontRepository;
import app.font.model.FontFileEntry;
import app.sync.SyncSource;
import app.sync.Syncer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class FontsSyncFactory implements Factory<Syncer> {
  private final SyncModule module;

  private final Provider<FontRepository> fontsRepositoryProvider;

  /**
   * Must yield a source of the same type that SyncSourceModule.provideFontsSource builds, a list
   * of font file entries.
   */
  private final Provider<SyncSource<List<FontFileEntry>>> syncSourceProvider;

  public FontsSyncFactory(SyncModule module,
      Provider<FontRepository> fontsRepositoryProvider,
      Provider<SyncSource<List<FontFileEntry>>> syncSourceProvider) {
    this.module = module;
    this.fontsRepositoryProvider = fontsRepositoryProvider;
    this.syncSourceProvider = syncSourceProvider;
  }

  @Override
  public Syncer get() {
    // Each call fetches both dependencies anew, so the returned Syncer is a new object every time.
    return provideFontsSync(module, fontsRepositoryProvider.get(), syncSourceProvider.get());
  }

  public static FontsSyncFactory create(SyncModule module,
      Provider<FontRepository> fontsRepositoryProvider,
      Provider<SyncSource<List<FontFileEntry>>> syncSourceProvider) {
    return new FontsSyncFactory(module, fontsRepositoryProvider, syncSourceProvider);
  }

  public static Syncer provideFontsSync(SyncModule instance, FontRepository fontsRepository,
      SyncSource<List<FontFileEntry>> syncSource) {
    // A null Syncer from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFontsSync(fontsRepository, syncSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
