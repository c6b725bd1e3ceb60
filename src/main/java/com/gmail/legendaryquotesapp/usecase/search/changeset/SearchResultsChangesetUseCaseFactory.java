/*
 * Dagger factory that builds a new SearchResultsChangesetUseCaseImpl on each get call, passing it
 * the repository obtained from the provider.
 */
package com.gmail.legendaryquotesapp.usecase.search.changeset;

import app.search.domain.HistoricSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsChangesetUseCaseFactory implements Factory<SearchResultsChangesetUseCaseImpl> {
    private final Provider<HistoricSearchRepository> provider;

    public SearchResultsChangesetUseCaseFactory(Provider<HistoricSearchRepository> provider) {
        this.provider = provider;
    }

    public static SearchResultsChangesetUseCaseFactory create(Provider<HistoricSearchRepository> provider) {
        return new SearchResultsChangesetUseCaseFactory(provider);
    }

    @Override
    public SearchResultsChangesetUseCaseImpl get() {
        // The provider is queried per call, so sharing of the repository is governed by the
        // provider's scope.
        return new SearchResultsChangesetUseCaseImpl(this.provider.get());
    }
}
