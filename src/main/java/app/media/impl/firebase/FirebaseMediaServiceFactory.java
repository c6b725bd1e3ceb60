/*
 * A Dagger factory that builds a new FirebaseMediaService on every get call. It reads
 * FirebaseFunctions and Gson from their providers at that moment, not when the factory is created.
 */
package app.media.impl.firebase;

import com.google.firebase.functions.FirebaseFunctions;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseMediaServiceFactory implements Factory<FirebaseMediaService> {
  private final Provider<FirebaseFunctions> functionsProvider;
  private final Provider<Gson> gsonProvider;

  public FirebaseMediaServiceFactory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Gson> gsonProvider) {
    this.functionsProvider = functionsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static creator equivalent to the constructor; the providers are stored without null checks, so
   * a null provider fails only when get is called.
   */
  public static FirebaseMediaServiceFactory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<Gson> gsonProvider) {
    return new FirebaseMediaServiceFactory(functionsProvider, gsonProvider);
  }

  @Override
  public FirebaseMediaService get() {
    return new FirebaseMediaService(functionsProvider.get(), gsonProvider.get());
  }
}
