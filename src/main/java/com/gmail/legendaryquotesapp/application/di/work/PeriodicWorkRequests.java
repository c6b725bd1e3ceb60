/*
 * Builds the periodic WorkManager requests, each wrapped in a unique WorkerConfig that pairs the
 * builder with a fixed name and an existing-work policy. Every request uses exponential backoff
 * starting at 10000 ms. They differ in worker class, repeat interval and constraints, and in
 * whether an initial delay holds back the first run. Four of them use KEEP, so enqueuing again
 * leaves an existing schedule in place; the profile upload request uses REPLACE.
 */
package com.gmail.legendaryquotesapp.application.di.work;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import h.d.a.workconfig.WorkerConfig;

import com.gmail.legendaryquotesapp.services.maintenance.FetchMissingAuthorsWorker;
import com.gmail.legendaryquotesapp.services.sync.NewContentSyncWorker;
import com.gmail.legendaryquotesapp.services.sync.SyncUserProfileWorker;
import com.gmail.legendaryquotesapp.services.sync.UploadUserProfileChangesWorker;
import com.gmail.legendaryquotesapp.services.upload.LogsUploadWorker;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicWorkRequests {
    public final WorkerConfig fetchMissingAuthorsRequest() {
        // Runs every 7 days on any connected network. With no initial delay, the first run can
        // come soon after enqueueing.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(FetchMissingAuthorsWorker.class, 7L, TimeUnit.DAYS);
        Constraints.Builder builder2 = new Constraints.Builder();
        builder2.setRequiredNetworkType(NetworkType.CONNECTED);
        builder = builder.setConstraints(builder2.build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(builder, "PeriodicWorkRequest.Buil\u2026it.MILLISECONDS\n        )");
        return new WorkerConfig.UniquePeriodicWorkerConfig(builder, "fetch_missing_authors", ExistingPeriodicWorkPolicy.KEEP);
    }

    public final WorkerConfig uploadLogsRequest() {
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(LogsUploadWorker.class, 4L, TimeUnit.DAYS);
        Constraints.Builder builder2 = new Constraints.Builder();
        // The log upload waits until three conditions hold at once: an unmetered network,
        // charging, and a battery that is not low.
        builder2.setRequiredNetworkType(NetworkType.UNMETERED);
        builder2.setRequiresCharging(true);
        builder2.setRequiresBatteryNotLow(true);
        // The 4-day initial delay equals the interval, so the first run comes at least 4 days
        // after enqueueing rather than right away.
        builder = builder.setConstraints(builder2.build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).setInitialDelay(4L, TimeUnit.DAYS);
        Intrinsics.checkExpressionValueIsNotNull(builder, "PeriodicWorkRequest.Buil\u2026LOAD_INTERVAL_DAYS, DAYS)");
        return new WorkerConfig.UniquePeriodicWorkerConfig(builder, "upload_logs", ExistingPeriodicWorkPolicy.KEEP);
    }

    public final WorkerConfig newContentSyncRequest() {
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(NewContentSyncWorker.class, 3L, TimeUnit.DAYS);
        Constraints.Builder builder2 = new Constraints.Builder();
        builder2.setRequiredNetworkType(NetworkType.CONNECTED);
        // The first run is held back 3 days, and later runs repeat every 3 days.
        builder = builder.setConstraints(builder2.build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).setInitialDelay(3L, TimeUnit.DAYS);
        Intrinsics.checkExpressionValueIsNotNull(builder, "PeriodicWorkRequest.Buil\u2026SYNC_INTERVAL_DAYS, DAYS)");
        return new WorkerConfig.UniquePeriodicWorkerConfig(builder, "new_content_sync", ExistingPeriodicWorkPolicy.KEEP);
    }

    public final WorkerConfig syncUserProfileRequest() {
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SyncUserProfileWorker.class, 7L, TimeUnit.DAYS);
        Constraints.Builder builder2 = new Constraints.Builder();
        builder2.setRequiredNetworkType(NetworkType.CONNECTED);
        // Delay and interval are both 7 days. The unique name matches the one-time sync request in
        // OneTimeWorkRequests.
        builder = builder.setConstraints(builder2.build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).setInitialDelay(7L, TimeUnit.DAYS);
        Intrinsics.checkExpressionValueIsNotNull(builder, "PeriodicWorkRequest\n    \u2026INITIAL_DELAY_DAYS, DAYS)");
        return new WorkerConfig.UniquePeriodicWorkerConfig(builder, "sync_user_profile_worker", ExistingPeriodicWorkPolicy.KEEP);
    }

    public final WorkerConfig uploadProfileChangesRequest() {
        // A one-hour interval, the shortest here, which is above WorkManager's 15-minute minimum
        // for periodic work.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(UploadUserProfileChangesWorker.class, 1L, TimeUnit.HOURS);
        Constraints.Builder builder2 = new Constraints.Builder();
        builder2.setRequiredNetworkType(NetworkType.CONNECTED);
        builder = builder.setConstraints(builder2.build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(builder, "PeriodicWorkRequest\n    \u2026it.MILLISECONDS\n        )");
        // REPLACE cancels any existing periodic work with this name and starts a fresh schedule on
        // each enqueue, unlike the KEEP policy used by the other four requests.
        return new WorkerConfig.UniquePeriodicWorkerConfig(builder, "upload_profile_changes", ExistingPeriodicWorkPolicy.REPLACE);
    }
}
