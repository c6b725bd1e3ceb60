/*
 * Dagger factory that exposes the periodic profile sync WorkerConfig built by
 * PeriodicWorkRequests. get delegates to the static provide method, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.work;

import h.d.a.workconfig.WorkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodicSyncUserProfileFactory
implements Factory<WorkerConfig> {
    private final PeriodicWorkRequests factory;

    public PeriodicSyncUserProfileFactory(PeriodicWorkRequests periodicWorkRequests) {
        this.factory = periodicWorkRequests;
    }

    public static PeriodicSyncUserProfileFactory create(PeriodicWorkRequests periodicWorkRequests) {
        return new PeriodicSyncUserProfileFactory(periodicWorkRequests);
    }

    public static WorkerConfig provideSyncUserProfileRequest(PeriodicWorkRequests periodicWorkRequests) {
        WorkerConfig workerConfig = periodicWorkRequests.syncUserProfileRequest();
        // Throws NullPointerException with this message if the request builder returned null, so
        // get never hands out null.
        Preconditions.checkNotNull(workerConfig, "Cannot return null from a non-@Nullable @Provides method");
        return workerConfig;
    }

    @Override
    public WorkerConfig get() {
        // A new WorkerConfig is built on every call.
        return PeriodicSyncUserProfileFactory.provideSyncUserProfileRequest(this.factory);
    }
}
