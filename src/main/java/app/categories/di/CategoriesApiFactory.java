/*
 * Dagger factory that builds a CategoryRemoteSource from a FirebaseFunctions client and a Gson
 * instance.
 */
package app.categories.di;

import com.google.firebase.functions.FirebaseFunctions;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesApiFactory implements Factory<CategoryRemoteSource> {

  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Gson> gsonProvider;

  public CategoriesApiFactory(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> gsonProvider) {
    this.functionsProvider = functionsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Wraps the two providers without calling them, so nothing is built until get().
   */
  public static CategoriesApiFactory create(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> gsonProvider) {
    return new CategoriesApiFactory(functionsProvider, gsonProvider);
  }

  @Override
  public CategoryRemoteSource get() {
    // Each get() asks both providers again and builds a new CategoryRemoteSource; whether the
    // client and Gson are shared depends on how the providers are bound.
    return new CategoryRemoteSource(this.functionsProvider.get(), this.gsonProvider.get());
  }
}
