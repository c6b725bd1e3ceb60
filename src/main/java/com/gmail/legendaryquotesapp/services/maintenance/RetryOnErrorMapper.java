/*
 * Used in onErrorReturn, so a failed maintenance run reports retry to WorkManager instead of
 * failing outright.
 */
package com.gmail.legendaryquotesapp.services.maintenance;

import androidx.work.ListenableWorker;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps any error to a retry result.
 */
final class RetryOnErrorMapper implements Function<Throwable, ListenableWorker.Result> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final RetryOnErrorMapper INSTANCE = new RetryOnErrorMapper();

    @Override
    public final ListenableWorker.Result apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ListenableWorker.Result.retry();
    }

    RetryOnErrorMapper() {
    }
}
