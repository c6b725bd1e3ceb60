/*
 * Dagger factory that builds a new ThemeRepositoryImpl on each get call, taking its three
 * dependencies from the providers at that moment. The factory keeps no instance itself, so whether
 * the repository is shared depends on the component that uses it. The static create method and the
 * public constructor produce equivalent factories.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import com.gmail.legendaryquotesapp.io.themes.ThemesApi;
import com.gmail.legendaryquotesapp.io.themes.ThemesDb;
import com.gmail.legendaryquotesapp.io.themes.ThemesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
    private final Provider<ThemesDb> themesDbProvider;
    private final Provider<ThemesRepository> localThemesProvider;
    private final Provider<ThemesApi> themesApiProvider;

    @Override
    public ThemeRepositoryImpl get() {
        // The providers are queried in constructor argument order; a provider that returns null
        // makes the repository's parameter check throw.
        return new ThemeRepositoryImpl(themesDbProvider.get(), localThemesProvider.get(), themesApiProvider.get());
    }

    public static ThemeRepositoryImpl_Factory create(Provider<ThemesDb> themesDbProvider, Provider<ThemesRepository> localThemesProvider, Provider<ThemesApi> themesApiProvider) {
        return new ThemeRepositoryImpl_Factory(themesDbProvider, localThemesProvider, themesApiProvider);
    }

    public ThemeRepositoryImpl_Factory(Provider<ThemesDb> themesDbProvider, Provider<ThemesRepository> localThemesProvider, Provider<ThemesApi> themesApiProvider) {
        this.themesDbProvider = themesDbProvider;
        this.localThemesProvider = localThemesProvider;
        this.themesApiProvider = themesApiProvider;
    }
}
