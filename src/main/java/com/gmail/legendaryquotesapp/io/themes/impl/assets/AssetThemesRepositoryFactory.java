/*
 * Dagger factory that builds an AssetThemesRepository. Each get call creates a new repository. The
 * Gson instance is taken from its provider at that moment, while the context provider itself is
 * passed on, so the Context is looked up only when themes are loaded.
 */
package com.gmail.legendaryquotesapp.io.themes.impl.assets;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetThemesRepositoryFactory implements Factory<AssetThemesRepository> {

    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public AssetThemesRepositoryFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static AssetThemesRepositoryFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new AssetThemesRepositoryFactory(contextProvider, gsonProvider);
    }

    @Override
    public AssetThemesRepository get() {
        return new AssetThemesRepository(contextProvider, gsonProvider.get());
    }
}
