/*
 * Contract for fonts: a stream of font lists, a lookup of one font by uri that may find nothing,
 * and extraction of font source files.
 */
package app.fonts;

import android.net.Uri;

import app.font.model.CustomisationFont;
import app.font.model.FontFileEntry;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import io.reactivex.Maybe;

public interface FontRepository {
  Flowable<? extends List<CustomisationFont>> getFonts();

  Maybe<CustomisationFont> getFont(Uri uri);

  Completable extractFonts(List<FontFileEntry> sourceFiles);
}
