/*
 * Dagger Factory whose get() takes a ChangeSyncSource from its provider and returns a new
 * SyncUserProfileWorkerFactory wrapping it. create is a static alternative to the constructor.
 */
package com.gmail.legendaryquotesapp.services.sync;

import app.profile.sync.ChangeSyncSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUserProfileWorker_Factory implements Factory<SyncUserProfileWorker.SyncUserProfileWorkerFactory> {

    private final Provider<ChangeSyncSource> syncUserProfileUseCaseProvider;

    public SyncUserProfileWorker_Factory(final Provider<ChangeSyncSource> syncUserProfileUseCaseProvider) {
        this.syncUserProfileUseCaseProvider = syncUserProfileUseCaseProvider;
    }

    public static SyncUserProfileWorker_Factory create(final Provider<ChangeSyncSource> syncUserProfileUseCaseProvider) {
        return new SyncUserProfileWorker_Factory(syncUserProfileUseCaseProvider);
    }

    @Override
    public SyncUserProfileWorker.SyncUserProfileWorkerFactory get() {
        // The provider is consulted on each call, so whether factories share one source depends on
        // its scoping.
        return new SyncUserProfileWorker.SyncUserProfileWorkerFactory(this.syncUserProfileUseCaseProvider.get());
    }
}
