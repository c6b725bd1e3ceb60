/*
 * Handles a user change message by passing its five fields straight to the injected RequestSender
 * and returning that call's Completable. No state is kept between messages.
 */
package com.gmail.legendaryquotesapp.services.messaging.userchange;

import app.signout.RequestSender;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handling incoming user update messages.
 */
public final class UserChangeMessageHandler implements MessageHandler<UserChangePayload> {

    private final RequestSender changeUserProfileUseCase;

    public UserChangeMessageHandler(final RequestSender changeUserProfileUseCase) {
        Intrinsics.checkParameterIsNotNull(changeUserProfileUseCase, "changeUserProfileUseCase");
        this.changeUserProfileUseCase = changeUserProfileUseCase;
    }

    /**
     * Handling incoming user update messages.
     */
    @Override
    public Completable handle(final UserChangePayload message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Argument order matters: old uid, old anonymity, new uid, new anonymity, new-user flag.
        // fromUid and wasAnonymous can arrive null because the payload does not check them.
        return this.changeUserProfileUseCase.send(message.getFromUid(),
                message.getWasAnonymous(), message.getToUid(),
                message.isAnonymous(), message.isNewUser());
    }
}
