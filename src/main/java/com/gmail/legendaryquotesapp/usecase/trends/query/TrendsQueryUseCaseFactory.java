/*
 * Dagger Factory that builds a new TrendsQueryUseCase on every get call, taking a TrendsRepository
 * and a QuotesRepository from their providers at that moment; create is a static shortcut for the
 * constructor.
 */
package com.gmail.legendaryquotesapp.usecase.trends.query;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.quotes.model.QuotesRepository;
import app.trends.TrendsRepository;

public final class TrendsQueryUseCaseFactory implements Factory<TrendsQueryUseCase> {
    private final Provider<TrendsRepository> trendsRepositoryProvider;
    private final Provider<QuotesRepository> quotesRepositoryProvider;

    @Override
    public TrendsQueryUseCase get() {
        // Providers are read per call, so each use case gets whatever instances they return at
        // that time.
        return new TrendsQueryUseCase(this.trendsRepositoryProvider.get(), this.quotesRepositoryProvider.get());
    }

    public static TrendsQueryUseCaseFactory create(Provider<TrendsRepository> trendsRepositoryProvider, Provider<QuotesRepository> quotesRepositoryProvider) {
        return new TrendsQueryUseCaseFactory(trendsRepositoryProvider, quotesRepositoryProvider);
    }

    public TrendsQueryUseCaseFactory(Provider<TrendsRepository> trendsRepositoryProvider, Provider<QuotesRepository> quotesRepositoryProvider) {
        this.trendsRepositoryProvider = trendsRepositoryProvider;
        this.quotesRepositoryProvider = quotesRepositoryProvider;
    }
}
