package app.theming;

import android.graphics.drawable.Drawable;

/**
 * A theme chosen at run time: the values it gives for app resources, or null where the app's own
 * resource applies.
 */
public interface DynamicTheme {
  Integer getColor(int id);

  Drawable getDrawable(int id);

  CharSequence getText(int id);
}
