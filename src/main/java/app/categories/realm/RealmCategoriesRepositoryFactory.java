/*
 * Dagger factory that builds a RealmCategoriesRepository from a Realm provider and a CategoriesApi
 * provider.
 */
package app.categories.realm;

import io.realm.Realm;

import app.categories.CategoriesApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealmCategoriesRepositoryFactory implements Factory<RealmCategoriesRepository> {

  private final Provider<Realm> realmProvider;

  private final Provider<CategoriesApi> categoriesApiProvider;

  public RealmCategoriesRepositoryFactory(Provider<Realm> realmProvider, Provider<CategoriesApi> categoriesApiProvider) {
    this.realmProvider = realmProvider;
    this.categoriesApiProvider = categoriesApiProvider;
  }

  /**
   * Stores the providers only; neither is called until get().
   */
  public static RealmCategoriesRepositoryFactory create(Provider<Realm> realmProvider, Provider<CategoriesApi> categoriesApiProvider) {
    return new RealmCategoriesRepositoryFactory(realmProvider, categoriesApiProvider);
  }

  @Override
  public RealmCategoriesRepository get() {
    // Builds a new repository on every call and asks each provider again; the constructor throws
    // if either provider returns null.
    return new RealmCategoriesRepository(this.realmProvider.get(), this.categoriesApiProvider.get());
  }
}
