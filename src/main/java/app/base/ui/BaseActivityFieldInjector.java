/*
 * Static setters that store injected dependencies straight into BaseActivity's public fields,
 * where its getters read them; they must run before onCreate, which uses the preferences and the
 * theme source.
 */
package app.base.ui;

import androidx.lifecycle.ViewModelProvider;

import app.prefs.AppPreferences;
import app.theme.preview2.ThemePreviewSource;

public final class BaseActivityFieldInjector {
  public static void setThemeUseCases(BaseActivity baseActivity, ThemePreviewSource previewSource) {
    baseActivity.themeUseCases = previewSource;
  }

  public static void setUserPreferencesUseCases(BaseActivity baseActivity, AppPreferences appPreferences) {
    baseActivity.userPreferencesUseCases = appPreferences;
  }

  public static void setViewModelFactory(BaseActivity baseActivity, ViewModelProvider.Factory factory) {
    baseActivity.viewModelFactory = factory;
  }
}
