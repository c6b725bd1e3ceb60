package app.theming.dynamic;

import android.graphics.drawable.Drawable;

import app.theming.DynamicTheme;
import kotlin.jvm.functions.Function0;

/** Reads a value from the current dynamic theme; null when no theme is set or it has no value. */
public final class ThemeValueLookup {
  private final Function0<? extends DynamicTheme> themeProvider;

  public ThemeValueLookup(Function0<? extends DynamicTheme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public Integer getColor(int id) {
    DynamicTheme theme = themeProvider.invoke();
    return theme != null ? theme.getColor(id) : null;
  }

  public Drawable getDrawable(int id) {
    DynamicTheme theme = themeProvider.invoke();
    return theme != null ? theme.getDrawable(id) : null;
  }

  public CharSequence getText(int id) {
    DynamicTheme theme = themeProvider.invoke();
    return theme != null ? theme.getText(id) : null;
  }
}
