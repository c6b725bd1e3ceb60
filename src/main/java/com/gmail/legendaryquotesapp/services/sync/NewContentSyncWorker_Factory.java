/*
 * Dagger Factory for the worker's WorkerFactory. Each get() reads the syncer set and the user
 * source from their providers and wraps them in a new NewContentSyncWorkerFactory. Both the
 * constructor and create take the providers with syncers first, matching the inner factory's
 * constructor.
 */
package com.gmail.legendaryquotesapp.services.sync;

import app.sync.Syncer;
import app.user.merge.UserMergeSource;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class NewContentSyncWorker_Factory implements Factory<NewContentSyncWorker.NewContentSyncWorkerFactory> {

    private final Provider<Set<Syncer>> syncModulesProvider;

    private final Provider<UserMergeSource> userUseCasesProvider;

    public NewContentSyncWorker_Factory(final Provider<Set<Syncer>> syncModulesProvider, final Provider<UserMergeSource> userUseCasesProvider) {
        this.syncModulesProvider = syncModulesProvider;
        this.userUseCasesProvider = userUseCasesProvider;
    }

    public static NewContentSyncWorker_Factory create(final Provider<Set<Syncer>> syncModulesProvider, final Provider<UserMergeSource> userUseCasesProvider) {
        return new NewContentSyncWorker_Factory(syncModulesProvider, userUseCasesProvider);
    }

    @Override
    public NewContentSyncWorker.NewContentSyncWorkerFactory get() {
        // The providers are queried on every get(), not at construction, so their scoping decides
        // whether factories share the same set and source.
        return new NewContentSyncWorker.NewContentSyncWorkerFactory(this.syncModulesProvider.get(), this.userUseCasesProvider.get());
    }
}
