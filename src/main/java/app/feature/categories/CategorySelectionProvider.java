/*
 * Declares one call that yields a Single of UserPreferencesDefaults for category selection.
 */
package app.feature.categories;

import app.preferences.UserPreferencesDefaults;

import io.reactivex.Single;

public interface CategorySelectionProvider {
  Single<UserPreferencesDefaults> observeCategories();
}
