/*
 * Builds one-time WorkManager requests for profile sync and profile upload. Each needs a connected
 * network and retries with exponential backoff. Each builder is wrapped in a unique WorkerConfig
 * with a fixed name and the REPLACE policy.
 */
package com.gmail.legendaryquotesapp.application.di.work;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import h.d.a.workconfig.WorkerConfig;

import com.gmail.legendaryquotesapp.services.sync.SyncUserProfileWorker;
import com.gmail.legendaryquotesapp.services.sync.UploadUserProfileChangesWorker;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimeWorkRequests {
    public final WorkerConfig createSyncUserProfileRequest() {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        // Backoff starts at 10000 ms and doubles per retry, so roughly 10 s, then 20 s, then 40 s.
        OneTimeWorkRequest.Builder builder2 = new OneTimeWorkRequest.Builder(SyncUserProfileWorker.class).setConstraints(builder.build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
        // Throws if the chained builder call returned null.
        Intrinsics.checkExpressionValueIsNotNull(builder2, "OneTimeWorkRequest.Build\u2026it.MILLISECONDS\n        )");
        // In WorkManager, REPLACE cancels pending work under the same unique name in favour of the
        // new request. This name string is also used by the periodic profile sync in
        // PeriodicWorkRequests.
        return new WorkerConfig.UniqueOneTimeWorkerConfig(builder2, "sync_user_profile_worker", ExistingWorkPolicy.REPLACE);
    }

    public final WorkerConfig createUploadProfileChangesRequest() {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        OneTimeWorkRequest.Builder builder2 = new OneTimeWorkRequest.Builder(UploadUserProfileChangesWorker.class).setConstraints(builder.build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(builder2, "OneTimeWorkRequest.Build\u2026it.MILLISECONDS\n        )");
        // This name string is also used by the periodic upload request in PeriodicWorkRequests.
        return new WorkerConfig.UniqueOneTimeWorkerConfig(builder2, "upload_profile_changes", ExistingWorkPolicy.REPLACE);
    }
}
