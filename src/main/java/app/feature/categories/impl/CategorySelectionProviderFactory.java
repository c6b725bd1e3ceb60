/*
 * Dagger factory that builds a new CategorySelectionProviderImpl on each get call, taking the
 * categories repository from its provider at that moment; create is a static route to the
 * constructor.
 */
package app.feature.categories.impl;

import app.categories.CategoriesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategorySelectionProviderFactory implements Factory<CategorySelectionProviderImpl> {
  private final Provider<CategoriesRepository> categoryRepositoryProvider;

  @Override
  public CategorySelectionProviderImpl get() {
    // The repository is resolved lazily here, so the provider's own scoping decides whether
    // separate instances share one repository.
    return new CategorySelectionProviderImpl(this.categoryRepositoryProvider.get());
  }

  public CategorySelectionProviderFactory(Provider<CategoriesRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  public static CategorySelectionProviderFactory create(Provider<CategoriesRepository> categoryRepositoryProvider) {
    return new CategorySelectionProviderFactory(categoryRepositoryProvider);
  }
}
