/*
 * Dagger Factory that builds a fresh UserChangeMessageHandler on every get(), taking the
 * RequestSender from its provider at that moment. The static create method has the same effect as
 * the constructor.
 */
package com.gmail.legendaryquotesapp.services.messaging.userchange;

import app.signout.RequestSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserChangeMessageHandlerFactory implements Factory<UserChangeMessageHandler> {

    private final Provider<RequestSender> changeUserProfileUseCaseProvider;

    public UserChangeMessageHandlerFactory(
            final Provider<RequestSender> changeUserProfileUseCaseProvider) {
        this.changeUserProfileUseCaseProvider = changeUserProfileUseCaseProvider;
    }

    public static UserChangeMessageHandlerFactory create(
            final Provider<RequestSender> changeUserProfileUseCaseProvider) {
        return new UserChangeMessageHandlerFactory(changeUserProfileUseCaseProvider);
    }

    @Override
    public UserChangeMessageHandler get() {
        // A null from the provider makes the handler constructor throw.
        return new UserChangeMessageHandler(this.changeUserProfileUseCaseProvider.get());
    }
}
