/*
 * Rx Action that logs a warning under the messaging tag when an update arrives without a
 * conversation id; ConversationUpdateHandler runs its single INSTANCE through
 * Completable.fromAction.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import app.FeatureModule;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class MissingIdLogger implements Action {

    @Override
    public final void run() {
        Timber.tag(FeatureModule.MESSAGING.getDisplayName()).w("No conversationId provided");
    }

    MissingIdLogger() {
    }

    public static final MissingIdLogger INSTANCE = new MissingIdLogger();
}
