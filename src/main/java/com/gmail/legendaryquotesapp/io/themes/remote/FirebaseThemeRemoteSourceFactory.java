/*
 * Dagger factory that creates a new FirebaseThemeRemoteSource on each get call, taking a
 * FirebaseFunctions instance and a Gson from their providers at that moment. Whether those
 * providers return shared or fresh instances depends on their own bindings, not on this factory.
 */
package com.gmail.legendaryquotesapp.io.themes.remote;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseThemeRemoteSourceFactory implements Factory<FirebaseThemeRemoteSource> {
    private final Provider<FirebaseFunctions> firebaseFunctionsProvider;
    private final Provider<Gson> gsonProvider;

    public FirebaseThemeRemoteSourceFactory(Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider) {
        this.firebaseFunctionsProvider = firebaseFunctionsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static FirebaseThemeRemoteSourceFactory create(Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<Gson> gsonProvider) {
        return new FirebaseThemeRemoteSourceFactory(firebaseFunctionsProvider, gsonProvider);
    }

    @Override
    public FirebaseThemeRemoteSource get() {
        return new FirebaseThemeRemoteSource(this.firebaseFunctionsProvider.get(), this.gsonProvider.get());
    }
}
