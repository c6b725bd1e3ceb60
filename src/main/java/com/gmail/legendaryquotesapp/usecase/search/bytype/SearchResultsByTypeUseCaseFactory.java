/*
 * Dagger factory that creates a fresh SearchResultsByTypeUseCaseImpl for each get call, wired to
 * the repository the provider returns at that moment.
 */
package com.gmail.legendaryquotesapp.usecase.search.bytype;

import app.search.domain.HistoricSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsByTypeUseCaseFactory implements Factory<SearchResultsByTypeUseCaseImpl> {
    private final Provider<HistoricSearchRepository> provider;

    public SearchResultsByTypeUseCaseFactory(Provider<HistoricSearchRepository> provider) {
        this.provider = provider;
    }

    public static SearchResultsByTypeUseCaseFactory create(Provider<HistoricSearchRepository> provider) {
        return new SearchResultsByTypeUseCaseFactory(provider);
    }

    @Override
    public SearchResultsByTypeUseCaseImpl get() {
        // Any reuse of the repository across instances comes from the provider's scope, not from
        // this factory.
        return new SearchResultsByTypeUseCaseImpl(this.provider.get());
    }
}
