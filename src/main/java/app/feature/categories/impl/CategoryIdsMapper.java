/*
 * Rx mapping step, shared as one stateless instance, that turns a list of category id strings into
 * a defaults object.
 */
package app.feature.categories.impl;

import app.preferences.UserPreferencesDefaults;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Wraps the category ids into UserPreferencesDefaults
final class CategoryIdsMapper<T, R> implements Function {
  public final UserPreferencesDefaults apply(List<String> categoryIds) {
    Intrinsics.checkParameterIsNotNull(categoryIds, "categoryIds");
    // Passes true as the second constructor argument whatever the list holds, including an empty
    // list.
    return new UserPreferencesDefaults(categoryIds, true);
  }

  @Override
  public Object apply(Object o) {
    // Untyped Rx entry point; the cast means any non-List input throws ClassCastException.
    return apply((List) o);
  }

  public static final CategoryIdsMapper INSTANCE = new CategoryIdsMapper<>();

  CategoryIdsMapper() {
  }
}
