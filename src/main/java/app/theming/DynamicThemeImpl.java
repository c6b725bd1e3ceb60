/*
 * Answers each lookup by turning the resource id into a "type.name" key and reading that key from
 * the given map. A missing key, an unknown id or a value of the wrong kind gives null. A drawable
 * may be stored as a Provider, which is called on every lookup, or as a ColorStateList.
 */
package app.theming;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Map;

import javax.inject.Provider;

/**
 * Theme values keyed by "type.name" of the resource they replace ("color.color_accent",
 * "drawable.filter_text_background"); ids are turned into that key with the app's resources.
 */
public final class DynamicThemeImpl implements DynamicTheme {
  private final Resources resources;
  private final Map<String, ?> values;

  public DynamicThemeImpl(Context context, Map<String, ?> values) {
    // Uses the application's resources when there is an application context, and falls back to the
    // given context's own resources when getApplicationContext returns null.
    this.resources = context.getApplicationContext() != null
        ? context.getApplicationContext().getResources() : context.getResources();
    this.values = values;
  }

  private Object valueOf(int id) {
    try {
      // An id that these resources do not know throws NotFoundException, and that becomes null
      // here instead of failing the lookup.
      return values.get(resources.getResourceTypeName(id) + "." + resources.getResourceEntryName(id));
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  @Override
  public Integer getColor(int id) {
    Object value = valueOf(id);
    return value instanceof Integer ? (Integer) value : null;
  }

  @Override
  public Drawable getDrawable(int id) {
    Object value = valueOf(id);
    if (value instanceof Provider) {
      // A provider that yields something other than a Drawable throws ClassCastException here.
      return (Drawable) ((Provider<?>) value).get();
    }
    if (value instanceof ColorStateList) {
      // Only the default color is kept, so the colors for other states are dropped.
      return new ColorDrawable(((ColorStateList) value).getDefaultColor());
    }
    return value instanceof Drawable ? (Drawable) value : null;
  }

  @Override
  public CharSequence getText(int id) {
    Object value = valueOf(id);
    return value instanceof CharSequence ? (CharSequence) value : null;
  }
}
