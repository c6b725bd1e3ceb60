/*
 * Dagger factory that exposes the periodic missing-authors WorkerConfig built by
 * PeriodicWorkRequests. get delegates to the static provide method, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.work;

import h.d.a.workconfig.WorkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodicFetchMissingAuthorsFactory
implements Factory<WorkerConfig> {
    private final PeriodicWorkRequests factory;

    public PeriodicFetchMissingAuthorsFactory(PeriodicWorkRequests periodicWorkRequests) {
        this.factory = periodicWorkRequests;
    }

    public static PeriodicFetchMissingAuthorsFactory create(PeriodicWorkRequests periodicWorkRequests) {
        return new PeriodicFetchMissingAuthorsFactory(periodicWorkRequests);
    }

    public static WorkerConfig provideFetchMissingAuthorsRequest(PeriodicWorkRequests periodicWorkRequests) {
        WorkerConfig workerConfig = periodicWorkRequests.fetchMissingAuthorsRequest();
        // Throws NullPointerException with this message if the request builder returned null, so
        // get never hands out null.
        Preconditions.checkNotNull(workerConfig, "Cannot return null from a non-@Nullable @Provides method");
        return workerConfig;
    }

    @Override
    public WorkerConfig get() {
        // A new WorkerConfig is built on every call.
        return PeriodicFetchMissingAuthorsFactory.provideFetchMissingAuthorsRequest(this.factory);
    }
}
