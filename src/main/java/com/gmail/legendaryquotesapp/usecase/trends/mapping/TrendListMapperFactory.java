/*
 * Dagger Factory whose get builds a new TrendsSyncUseCase from a TrendsRepository and a
 * ContentUseCases, each taken from its provider on that call; it produces TrendsSyncUseCase, not a
 * TrendListMapper.
 */
package com.gmail.legendaryquotesapp.usecase.trends.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.trends.TrendsRepository;
import app.content.ContentUseCases;

public final class TrendListMapperFactory implements Factory<TrendsSyncUseCase> {
    private final Provider<TrendsRepository> trendsRepositoryProvider;
    /**
     * Supplies the ContentUseCases passed as the second constructor argument of TrendsSyncUseCase.
     */
    private final Provider<ContentUseCases> quotesRepositoryProvider;

    @Override
    public TrendsSyncUseCase get() {
        return new TrendsSyncUseCase(this.trendsRepositoryProvider.get(), this.quotesRepositoryProvider.get());
    }

    public static TrendListMapperFactory create(Provider<TrendsRepository> trendsRepositoryProvider, Provider<ContentUseCases> quotesRepositoryProvider) {
        return new TrendListMapperFactory(trendsRepositoryProvider, quotesRepositoryProvider);
    }

    public TrendListMapperFactory(Provider<TrendsRepository> trendsRepositoryProvider, Provider<ContentUseCases> quotesRepositoryProvider) {
        this.trendsRepositoryProvider = trendsRepositoryProvider;
        this.quotesRepositoryProvider = quotesRepositoryProvider;
    }
}
