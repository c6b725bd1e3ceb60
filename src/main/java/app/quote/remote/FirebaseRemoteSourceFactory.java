/*
 * Dagger factory for FirebaseRemoteSource. It holds providers for the Firebase Functions client
 * and Gson, and builds a new source from them on each get call.
 */
package app.quote.remote;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteSourceFactory implements Factory<FirebaseRemoteSource> {
  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<Gson> gsonProvider;

  public FirebaseRemoteSourceFactory(Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<Gson> gsonProvider) {
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static FirebaseRemoteSourceFactory create(
      Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider) {
    return new FirebaseRemoteSourceFactory(firebaseFunctionsProvider, gsonProvider);
  }

  @Override
  public FirebaseRemoteSource get() {
    // Each call pulls values from both providers and returns a new instance. Whether those values
    // are shared across instances depends on the providers' scopes.
    return new FirebaseRemoteSource(firebaseFunctionsProvider.get(), gsonProvider.get());
  }
}
