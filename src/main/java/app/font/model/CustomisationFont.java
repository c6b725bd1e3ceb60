/*
 * Describes a font by its name, its loaded typeface and the uri it comes from.
 */
package app.font.model;

import android.graphics.Typeface;
import android.net.Uri;

/**
 * Customisation font reference.
 */
public interface CustomisationFont {
  String getName();
  Typeface getTypeface();
  Uri getUri();
}
