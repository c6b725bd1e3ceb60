package app.categories.di;

import com.google.firebase.functions.FirebaseFunctions;

import h.e.c.f_2;

import i.b.Factory;

import n.a.Provider;

/**
 * Injection factory that builds a new API instance on every get(), with no caching.
 */
public final class CategoriesApiFactory implements Factory<CategoriesApiImpl> {

  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<f_2> gsonProvider;

  public CategoriesApiFactory(Provider<FirebaseFunctions> functionsProvider, Provider<f_2> gsonProvider) {
    this.functionsProvider = functionsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CategoriesApiFactory create(Provider<FirebaseFunctions> functionsProvider, Provider<f_2> gsonProvider) {
    return new CategoriesApiFactory(functionsProvider, gsonProvider);
  }

  @Override
  public CategoriesApiImpl get() {
    // Both providers are resolved at call time, in this order: functions first, then the JSON
    // mapper.
    return new CategoriesApiImpl(this.functionsProvider.get(), this.gsonProvider.get());
  }
}
