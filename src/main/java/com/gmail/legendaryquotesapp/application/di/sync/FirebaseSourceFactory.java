/*
 * Supplies the QuotesResponse sync source. get() collects a FirebaseFunctions client, a Gson
 * instance and AppPreferences from three providers and passes them to
 * SyncSourceModule.provideFirebaseSource. That module method also reads Locale.getDefault() at
 * that moment and hands the value to the source. The static helpers repeat this wiring without
 * needing a factory object.
 */
package com.gmail.legendaryquotesapp.application.di.sync;

import com.google.firebase.functions.FirebaseFunctions;

import app.quotes.model.QuotesResponse;
import app.sync.SyncSource;
import app.prefs.AppPreferences;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FirebaseFunctions, Gson and preferences into the module's Firebase source. Each get()
 * creates a new source.
 */
public final class FirebaseSourceFactory implements Factory<SyncSource<QuotesResponse>> {
  private final SyncSourceModule module;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Yields the AppPreferences instance, which becomes the preferences argument of the Firebase
   * source.
   */
  private final Provider<AppPreferences> userPreferencesUseCasesProvider;

  public FirebaseSourceFactory(SyncSourceModule module,
      Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider,
      Provider<AppPreferences> userPreferencesUseCasesProvider) {
    this.module = module;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferencesUseCasesProvider = userPreferencesUseCasesProvider;
  }

  @Override
  public SyncSource<QuotesResponse> get() {
    // The providers are read on every call in argument order: functions, then Gson, then
    // preferences. Nothing is cached here.
    return provideFirebaseSource(module, firebaseFunctionsProvider.get(), gsonProvider.get(), userPreferencesUseCasesProvider.get());
  }

  public static FirebaseSourceFactory create(SyncSourceModule module,
      Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider,
      Provider<AppPreferences> userPreferencesUseCasesProvider) {
    return new FirebaseSourceFactory(module, firebaseFunctionsProvider, gsonProvider, userPreferencesUseCasesProvider);
  }

  public static SyncSource<QuotesResponse> provideFirebaseSource(SyncSourceModule instance,
      FirebaseFunctions firebaseFunctions, Gson gson,
      AppPreferences userPreferencesUseCases) {
    // A null from the module becomes a NullPointerException carrying this message, so consumers
    // never receive a null source.
    return Preconditions.checkNotNull(instance.provideFirebaseSource(firebaseFunctions, gson, userPreferencesUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
