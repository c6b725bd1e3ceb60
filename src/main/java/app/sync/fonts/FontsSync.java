/*
 * Connects a font-entry SyncSource to FontRepository. sync feeds the source's list to
 * extractFonts, and hasContent reports whether the repository holds any fonts. Kotlin function
 * objects are wrapped in FunctionAdapter so RxJava can call them.
 */
package app.sync.fonts;

import app.fonts.FontRepository;
import app.font.model.FontFileEntry;
import app.sync.SyncSource;
import app.sync.Syncer;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class FontsSync implements Syncer {

  private final FontRepository fontsRepository;
  private final SyncSource<List<FontFileEntry>> syncSource;

  public FontsSync(@NotNull final FontRepository customisationFontsRepository,
                   @NotNull final SyncSource<List<FontFileEntry>> syncSource) {
    this.fontsRepository = customisationFontsRepository;
    this.syncSource = syncSource;
  }

  @NotNull
  @Override
  public Flowable<Boolean> hasContent() {
    // Emits true for each non-empty font list and false for each empty one, once per repository
    // emission.
    return fontsRepository.getFonts()
        .map(new FunctionAdapter(IsNotEmptyFunction.INSTANCE));
  }

  /**
   * observeOn comes after flatMapCompletable, so only completion or error is delivered on the main
   * thread; reading and extraction run upstream of it.
   */
  @NotNull
  @Override
  public Completable sync() {
    // Each entry list from the source is handed whole to the repository's extractFonts.
    return syncSource.get()
        .flatMapCompletable(new FunctionAdapter(new UpdateFontsFunction(fontsRepository)))
        .observeOn(AndroidSchedulers.mainThread());
  }
}
