package app.fonts;

import android.net.Uri;

import kotlin.text.Regex;

public final class PremiumFontKt {

  /**
   * Determines if a uri path matches the premium font regex.
   *
   * ".+/premium/(.+).ttf" without escape char is meant to check if file is stored in premium folder.
   */
  public static final boolean isPremiumFont(Uri uri) {
    return matchesPremiumPath(uri);
  }

  private static final boolean matchesPremiumPath(Uri uri) {
    String path = uri.getPath();
    // A null path, as Android gives for an opaque uri, counts as not premium.
    return path != null ? new Regex(".+/premium/(.+).ttf").matches(path) : false;
  }
}
