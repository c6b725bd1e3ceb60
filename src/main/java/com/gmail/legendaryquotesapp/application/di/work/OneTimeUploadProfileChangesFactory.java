/*
 * Dagger factory that exposes the one-time profile upload WorkerConfig built by
 * OneTimeWorkRequests. get delegates to the static provide method, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.work;

import h.d.a.workconfig.WorkerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneTimeUploadProfileChangesFactory
implements Factory<WorkerConfig> {
    private final OneTimeWorkRequests requests;

    public OneTimeUploadProfileChangesFactory(OneTimeWorkRequests requests) {
        this.requests = requests;
    }

    public static OneTimeUploadProfileChangesFactory create(OneTimeWorkRequests oneTimeWorkRequests) {
        return new OneTimeUploadProfileChangesFactory(oneTimeWorkRequests);
    }

    public static WorkerConfig provideUploadProfileChangesRequest(OneTimeWorkRequests oneTimeWorkRequests) {
        WorkerConfig workerConfig = oneTimeWorkRequests.createUploadProfileChangesRequest();
        // Throws NullPointerException with this message if the request builder returned null, so
        // get never hands out null.
        Preconditions.checkNotNull(workerConfig, "Cannot return null from a non-@Nullable @Provides method");
        return workerConfig;
    }

    @Override
    public WorkerConfig get() {
        // A new WorkerConfig is built on every call.
        return OneTimeUploadProfileChangesFactory.provideUploadProfileChangesRequest(this.requests);
    }
}
