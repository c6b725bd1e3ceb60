/*
 * Contract for the theme store. It covers theme lists and their refresh, one preview stream driven
 * by setThemePreview and clearPreview, and a stream for each theme id.
 */
package app.theme.preview2;

import app.collections.changes.ObservableCollection;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface ThemePreviewSource {
  Flowable<? extends List<Theme>> getThemes();

  void clearPreview();
  
  Flowable<Option<Theme>> getPreview();
  
  Flowable<Option<Theme>> getThemeFlow(String paramString);
  
  ObservableCollection<? extends List<Theme>> getThemesState();
  
  Completable prefetchThemes();
  
  Completable refreshThemes();
  
  void setThemePreview(String paramString, long paramLong);
  
  /**
   * When bit 2 of the mask is set, timeLimit is replaced with 0 before setThemePreview is called
   * on the given instance. A non-null last argument is rejected with
   * UnsupportedOperationException.
   */
  public static final class DefaultImpls {
    // Kotlin default-argument bridge: timeLimit falls back to 0 when its mask bit is set
    public static void setThemePreviewDefaults(ThemePreviewSource $this, String themeId, long timeLimit, int param2, Object param3) {
      if (param3 == null) {
        if ((param2 & 0x2) != 0)
          timeLimit = 0L; 
        // ThemePreviewStore treats a time limit of 0 as a preview with no expiry.
        $this.setThemePreview(themeId, timeLimit);
      } else {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setThemePreview");
      } 
    }
  }
}
