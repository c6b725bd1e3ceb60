package app.oblelia.firebase;

import com.gmail.legendaryquotesapp.utils.screen.DensitySizeIdentifier;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import h.e.c.f_2;

import javax.inject.Provider;

/**
 * Dagger factory for the Firebase tips api.
 */
public final class FirebaseDalviVelApiFactory implements Factory<FirebaseDalviVelApi> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<f_2> dependencyProvider;

  private final Provider<DensitySizeIdentifier> densityProvider;

  public FirebaseDalviVelApiFactory(Provider<FirebaseFunctions> functionsProvider, Provider<f_2> dependencyProvider, Provider<DensitySizeIdentifier> densityProvider) {
    this.functionsProvider = functionsProvider;
    this.dependencyProvider = dependencyProvider;
    this.densityProvider = densityProvider;
  }

  @Override
  public FirebaseDalviVelApi get() {
    // The functions and f_2 dependencies are resolved once per get call, while the density
    // provider itself is passed on so the api can read it later.
    return new FirebaseDalviVelApi(this.functionsProvider.get(), this.dependencyProvider.get(), this.densityProvider);
  }

  /**
   * Static creator for generated component code; no provider is read here.
   */
  public static FirebaseDalviVelApiFactory create(Provider<FirebaseFunctions> functionsProvider, Provider<f_2> dependencyProvider, Provider<DensitySizeIdentifier> densityProvider) {
    return new FirebaseDalviVelApiFactory(functionsProvider, dependencyProvider, densityProvider);
  }
}
