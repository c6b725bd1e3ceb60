/*
 * Dagger factory that exposes the periodic new-content sync WorkerConfig built by
 * PeriodicWorkRequests. get delegates to the static provide method, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.work;

import h.d.a.workconfig.WorkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodicNewContentSyncFactory
implements Factory<WorkerConfig> {
    private final PeriodicWorkRequests factory;

    public PeriodicNewContentSyncFactory(PeriodicWorkRequests periodicWorkRequests) {
        this.factory = periodicWorkRequests;
    }

    public static PeriodicNewContentSyncFactory create(PeriodicWorkRequests periodicWorkRequests) {
        return new PeriodicNewContentSyncFactory(periodicWorkRequests);
    }

    public static WorkerConfig provideNewContentSyncRequest(PeriodicWorkRequests periodicWorkRequests) {
        WorkerConfig workerConfig = periodicWorkRequests.newContentSyncRequest();
        // Throws NullPointerException with this message if the request builder returned null, so
        // get never hands out null.
        Preconditions.checkNotNull(workerConfig, "Cannot return null from a non-@Nullable @Provides method");
        return workerConfig;
    }

    @Override
    public WorkerConfig get() {
        // A new WorkerConfig is built on every call.
        return PeriodicNewContentSyncFactory.provideNewContentSyncRequest(this.factory);
    }
}
