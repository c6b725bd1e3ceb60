/*
 * Dagger factory that builds a new SearchResultsByIdUseCaseImpl on each get call, taking the
 * repository from the injected provider at that moment.
 */
package com.gmail.legendaryquotesapp.usecase.search.byid;

import app.search.domain.HistoricSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsByIdUseCaseFactory implements Factory<SearchResultsByIdUseCaseImpl> {
    private final Provider<HistoricSearchRepository> provider;

    public SearchResultsByIdUseCaseFactory(Provider<HistoricSearchRepository> provider) {
        this.provider = provider;
    }

    public static SearchResultsByIdUseCaseFactory create(Provider<HistoricSearchRepository> provider) {
        return new SearchResultsByIdUseCaseFactory(provider);
    }

    @Override
    public SearchResultsByIdUseCaseImpl get() {
        // The provider is asked on every call, so whether the same repository is reused depends on
        // the provider's scope, not on this factory.
        return new SearchResultsByIdUseCaseImpl(this.provider.get());
    }
}
