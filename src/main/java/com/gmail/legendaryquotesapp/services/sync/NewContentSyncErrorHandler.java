/*
 * Logs content sync failures at debug level under the periodic sync feature tag, through one
 * shared stateless instance.
 */
package com.gmail.legendaryquotesapp.services.sync;

import app.FeatureModule;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class NewContentSyncErrorHandler<T> implements Consumer<Throwable> {
    @Override
    public final void accept(final Throwable it) {
        Timber.tag(FeatureModule.PERIODIC_SYNC.getDisplayName()).d(it, "Content syncing failed.");
    }

    /**
     * Holds no state, so one instance serves every subscription.
     */
    public static final NewContentSyncErrorHandler INSTANCE = new NewContentSyncErrorHandler<>();
}
