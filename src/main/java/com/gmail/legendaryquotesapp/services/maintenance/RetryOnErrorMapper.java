package com.gmail.legendaryquotesapp.services.maintenance;

import androidx.work.ListenableWorker;

import m.a.h0.Function;

import p.g0.d.Intrinsics;

/**
 * Maps any error to a retry result.
 */
final class RetryOnErrorMapper implements Function<Throwable, ListenableWorker.Result> {
    public static final RetryOnErrorMapper INSTANCE = new RetryOnErrorMapper();

    @Override
    public final ListenableWorker.Result apply(Throwable it) {
        Intrinsics.h(it, "it");
        return ListenableWorker.Result.b();
    }

    RetryOnErrorMapper() {
    }
}
