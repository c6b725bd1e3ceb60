/*
 * Dagger factory that creates a new FirebaseTrendsApi on every get, taking the Firebase functions
 * client and Gson from their providers each time.
 */
package app.trends.repository.firebase;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrendsApiFactory
  implements Factory<FirebaseTrendsApi>
{
  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;
  private final Provider<Gson> gsonProvider;
  
  public FirebaseTrendsApiFactory(Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider)
  {
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.gsonProvider = gsonProvider;
  }
  
  public static FirebaseTrendsApiFactory create(Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider)
  {
    return new FirebaseTrendsApiFactory(firebaseFunctionsProvider, gsonProvider);
  }
  
  @Override
  public FirebaseTrendsApi get()
  {
    // The providers are read on each call, so any scoping of FirebaseFunctions or Gson is decided
    // by those providers, not here.
    return new FirebaseTrendsApi(firebaseFunctionsProvider.get(), gsonProvider.get());
  }
}
