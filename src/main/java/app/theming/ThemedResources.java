/*
 * Routes color, drawable and text lookups through a ThemeValueLookup that is built once from the
 * theme provider and shared by every getter. A null from the lookup sends the call on to the base
 * Resources. A non-null value is returned as it is.
 */
package app.theming;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import app.theming.DynamicTheme;
import app.theming.dynamic.ThemeValueLookup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resources that serve colors, drawables and texts from the dynamic theme when it has them,
 * and fall back to the base implementation otherwise.
 */
public final class ThemedResources extends Resources {

  private final ThemeValueLookup dynamicValues;

  public ThemedResources(
      AssetManager assets,
      DisplayMetrics metrics,
      Configuration config,
      Function0<? extends DynamicTheme> dynamicThemeProvider
  ) {
    // Java requires the super call first, so the null checks below run only after the base
    // Resources has been built.
    super(assets, metrics, config);
    Intrinsics.checkParameterIsNotNull(assets, "assets");
    Intrinsics.checkParameterIsNotNull(metrics, "metrics");
    Intrinsics.checkParameterIsNotNull(config, "config");
    Intrinsics.checkParameterIsNotNull(dynamicThemeProvider, "dynamicThemeProvider");
    dynamicValues = new ThemeValueLookup(dynamicThemeProvider);
  }

  @Override
  public int getColor(int id, Theme theme) {
    Integer color = dynamicValues.getColor(id);
    // Unboxing is safe here because the Integer is non-null; the theme argument only reaches the
    // base call.
    return color != null ? color : super.getColor(id, theme);
  }

  @Override
  public Drawable getDrawableForDensity(int id, int density, Theme theme) {
    Drawable drawable = dynamicValues.getDrawable(id);
    // A themed drawable is returned as it is, so density and theme affect only the fallback.
    return drawable == null ? super.getDrawableForDensity(id, density, theme) : drawable;
  }
  
  @Override
  public CharSequence getText(int id) {
    CharSequence text = dynamicValues.getText(id);
    if (text == null) {
      text = super.getText(id);
      // Throws if the base returns null, which keeps this override's result non-null.
      Intrinsics.checkExpressionValueIsNotNull(text, "super.getText(id)");
    }
    return text;
  }

  @Override
  public CharSequence getText(int id, CharSequence def) {
    CharSequence text = dynamicValues.getText(id);
    if (text == null) {
      text = super.getText(id, def);
      // The base returns def when the id has no text, so a null result is allowed only when def
      // itself is null.
      if (def != null) {
        Intrinsics.checkExpressionValueIsNotNull(text, "super.getText(id, def)");
      }
    }
    return text;
  }
}
