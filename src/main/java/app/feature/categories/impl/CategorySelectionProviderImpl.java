/*
 * Produces category defaults by waiting for the repository's category stream to emit a non-empty
 * list, then reading the stored category ids once and wrapping them with CategoryIdsMapper. The
 * emitted list itself is discarded; it only serves as the signal that categories are present.
 */
package app.feature.categories.impl;

import app.categories.CategoriesRepository;
import app.preferences.UserPreferencesDefaults;
import app.feature.categories.CategorySelectionProvider;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectionProviderImpl implements CategorySelectionProvider {
  private final CategoriesRepository categoryRepository;

  @Override
  public Single<UserPreferencesDefaults> observeCategories() {
    // Empty emissions are skipped by the filter; firstOrError takes only the first non-empty one
    // and fails the Single with NoSuchElementException if the stream completes before any arrives.
    Single result = this.categoryRepository.getCategories().filter(new PredicateWrapper(IsNotEmptyFunction.INSTANCE)).firstOrError().flatMap(new Function() {
      public final Single apply(List list) {
        return CategorySelectionProviderImpl.getCategoryRepository(CategorySelectionProviderImpl.this).getCategoryIds();
      }

      @Override
      public Object apply(Object o) {
        return apply((List) o);
      }
    }).map(CategoryIdsMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(result, "categoryRepository\n     … = true\n        )\n      }");
    return result;
  }

  public CategorySelectionProviderImpl(CategoriesRepository categoryRepository) {
    Intrinsics.checkParameterIsNotNull(categoryRepository, "categoryRepository");
    this.categoryRepository = categoryRepository;
  }

  /**
   * Static accessor through which the anonymous function reaches the private repository field.
   */
  public static final CategoriesRepository getCategoryRepository(CategorySelectionProviderImpl provider) {
    return provider.categoryRepository;
  }
}
