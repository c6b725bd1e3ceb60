/*
 * Dagger factory for FirebaseDalviVelApi, built from three providers that supply the Firebase
 * functions client, a Gson instance and a density identifier. A new api object is made on every
 * get call, so instances are not shared through this factory.
 */
package app.oblelia.firebase;

import com.gmail.legendaryquotesapp.utils.screen.DensitySizeIdentifier;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class FirebaseDalviVelApiFactory implements Factory<FirebaseDalviVelApi> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Gson> dependencyProvider;

  private final Provider<DensitySizeIdentifier> densityProvider;

  public FirebaseDalviVelApiFactory(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> dependencyProvider, Provider<DensitySizeIdentifier> densityProvider) {
    this.functionsProvider = functionsProvider;
    this.dependencyProvider = dependencyProvider;
    this.densityProvider = densityProvider;
  }

  @Override
  public FirebaseDalviVelApi get() {
    // The functions and Gson dependencies are resolved once per get call, while the density
    // provider itself is passed on so the api can read it later.
    return new FirebaseDalviVelApi(this.functionsProvider.get(), this.dependencyProvider.get(), this.densityProvider);
  }

  /**
   * Nothing is resolved at creation time; the providers are first queried when get is called.
   */
  public static FirebaseDalviVelApiFactory create(Provider<FirebaseFunctions> functionsProvider, Provider<Gson> dependencyProvider, Provider<DensitySizeIdentifier> densityProvider) {
    return new FirebaseDalviVelApiFactory(functionsProvider, dependencyProvider, densityProvider);
  }
}
