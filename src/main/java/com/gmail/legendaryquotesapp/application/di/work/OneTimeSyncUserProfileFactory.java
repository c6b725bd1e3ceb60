/*
 * Dagger factory that exposes the one-time profile sync WorkerConfig built by OneTimeWorkRequests.
 * get delegates to the static provide method, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.work;

import h.d.a.workconfig.WorkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneTimeSyncUserProfileFactory
implements Factory<WorkerConfig> {
    private final OneTimeWorkRequests requests;

    public OneTimeSyncUserProfileFactory(OneTimeWorkRequests requests) {
        this.requests = requests;
    }

    public static OneTimeSyncUserProfileFactory create(OneTimeWorkRequests oneTimeWorkRequests) {
        return new OneTimeSyncUserProfileFactory(oneTimeWorkRequests);
    }

    public static WorkerConfig provideSyncUserProfileRequest(OneTimeWorkRequests oneTimeWorkRequests) {
        WorkerConfig workerConfig = oneTimeWorkRequests.createSyncUserProfileRequest();
        // Throws NullPointerException with this message if the request builder returned null, so
        // get never hands out null.
        Preconditions.checkNotNull(workerConfig, "Cannot return null from a non-@Nullable @Provides method");
        return workerConfig;
    }

    @Override
    public WorkerConfig get() {
        // A new WorkerConfig is built on every call.
        return OneTimeSyncUserProfileFactory.provideSyncUserProfileRequest(this.requests);
    }
}
