/*
 * Dagger Factory that asks its provider for a BillingSyncContract on each get() and wraps it in a
 * new UploadUserProfileChangesWorkerFactory. Nothing is cached, so repeated calls return distinct
 * factories; whether they share the use case depends on the provider.
 */
package com.gmail.legendaryquotesapp.services.sync;

import app.profile.billingsync.BillingSyncContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadUserProfileChangesWorker_Factory
        implements Factory<UploadUserProfileChangesWorker.UploadUserProfileChangesWorkerFactory> {

    private final Provider<BillingSyncContract> uploadUserProfileUseCaseProvider;

    public UploadUserProfileChangesWorker_Factory(
            final Provider<BillingSyncContract> uploadUserProfileUseCaseProvider) {
        this.uploadUserProfileUseCaseProvider = uploadUserProfileUseCaseProvider;
    }

    public static UploadUserProfileChangesWorker_Factory create(
            final Provider<BillingSyncContract> uploadUserProfileUseCaseProvider) {
        return new UploadUserProfileChangesWorker_Factory(uploadUserProfileUseCaseProvider);
    }

    @Override
    public UploadUserProfileChangesWorker.UploadUserProfileChangesWorkerFactory get() {
        // A null from the provider makes the inner factory's constructor throw.
        return new UploadUserProfileChangesWorker.UploadUserProfileChangesWorkerFactory(this.uploadUserProfileUseCaseProvider.get());
    }
}
