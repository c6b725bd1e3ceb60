/*
 * Supplies the two bundled font archives, free and premium, as FontFileEntry items read from the
 * app assets.
 */
package app.sync.fonts;

import android.content.Context;
import app.font.model.FontFileEntry;
import app.font.model.FontType;
import app.sync.SyncSource;
import io.reactivex.Single;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class FontsSource implements SyncSource<List<FontFileEntry>> {

  private final Context context;

  public FontsSource(@NotNull final Context context) {
    this.context = context;
  }

  @NotNull
  @Override
  public Single<List<FontFileEntry>> get() {
    // fromCallable opens the asset streams only on subscription, and again on each one; a failed
    // open becomes the Single's error, and the opened streams are passed on without being closed
    // here.
    return Single.fromCallable(() ->
        CollectionsKt.listOf(
            new FontFileEntry(context.getAssets().open("fonts_free.zip"), FontType.FREE),
            new FontFileEntry(context.getAssets().open("fonts_premium.zip"), FontType.PREMIUM)
        )
    );
  }
}
