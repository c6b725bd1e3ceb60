/*
 * Dagger Factory that builds a new TrendChangeUseCaseImpl on every get call, taking a
 * TrendsRepository from its provider at that moment; create is a static shortcut for the
 * constructor.
 */
package com.gmail.legendaryquotesapp.usecase.trends.change;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.trends.TrendsRepository;

public final class TrendChangeUseCaseFactory implements Factory<TrendChangeUseCaseImpl> {
    private final Provider<TrendsRepository> trendsRepositoryProvider;

    @Override
    public TrendChangeUseCaseImpl get() {
        // No instance is cached here, so two get calls yield two separate use cases.
        return new TrendChangeUseCaseImpl(this.trendsRepositoryProvider.get());
    }

    public static TrendChangeUseCaseFactory create(Provider<TrendsRepository> trendsRepositoryProvider) {
        return new TrendChangeUseCaseFactory(trendsRepositoryProvider);
    }

    public TrendChangeUseCaseFactory(Provider<TrendsRepository> trendsRepositoryProvider) {
        this.trendsRepositoryProvider = trendsRepositoryProvider;
    }
}
