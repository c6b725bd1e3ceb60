/*
 * Dagger factory that builds the worker factory. Each get() pulls both repositories from their
 * providers and returns a new FetchMissingAuthorsWorker.Factory, so repeated calls give separate
 * instances.
 */
package com.gmail.legendaryquotesapp.services.maintenance;

import app.author.AuthorRepository;
import app.quotes.model.QuotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMissingAuthorsWorkerFactory implements Factory<FetchMissingAuthorsWorker.Factory> {
    private final Provider<QuotesRepository> quotesRepositoryProvider;
    private final Provider<AuthorRepository> authorsRepositoryProvider;

    /**
     * Static entry point that wraps the two providers without resolving them yet.
     */
    public static FetchMissingAuthorsWorkerFactory create(Provider<QuotesRepository> quotesRepositoryProvider,
                                                          Provider<AuthorRepository> authorsRepositoryProvider) {
        return new FetchMissingAuthorsWorkerFactory(quotesRepositoryProvider, authorsRepositoryProvider);
    }

    @Override
    public FetchMissingAuthorsWorker.Factory get() {
        return new FetchMissingAuthorsWorker.Factory(this.quotesRepositoryProvider.get(),
                this.authorsRepositoryProvider.get());
    }

    public FetchMissingAuthorsWorkerFactory(Provider<QuotesRepository> quotesRepositoryProvider,
                                            Provider<AuthorRepository> authorsRepositoryProvider) {
        this.quotesRepositoryProvider = quotesRepositoryProvider;
        this.authorsRepositoryProvider = authorsRepositoryProvider;
    }
}
