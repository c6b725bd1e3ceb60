/*
 * Dagger factory that builds a MessageRepositoryImpl around a MessageDatabase; the provider is
 * asked for the database each time get runs, so every call yields a new repository and sharing
 * depends on the provider's scope.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.impl;

import com.gmail.legendaryquotesapp.io.messaging.message.MessageDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<MessageRepositoryImpl> {
    private final Provider<MessageDatabase> messageDBProvider;

    public MessageRepositoryFactory(Provider<MessageDatabase> messageDBProvider) {
        this.messageDBProvider = messageDBProvider;
    }

    public static MessageRepositoryFactory create(Provider<MessageDatabase> messageDBProvider) {
        return new MessageRepositoryFactory(messageDBProvider);
    }

    @Override
    public MessageRepositoryImpl get() {
        return new MessageRepositoryImpl(this.messageDBProvider.get());
    }
}
