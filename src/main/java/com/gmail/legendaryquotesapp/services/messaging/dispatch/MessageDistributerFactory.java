/*
 * Dagger-style factory that builds a MessageRouterImpl from two maps keyed by MessageType, one of
 * handlers and one of payload parsers.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch;

import app.MessageType;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class MessageDistributerFactory implements Factory<MessageRouterImpl> {
    private final Provider<Map<MessageType, MessageHandler<?>>> handlerProviders;

    private final Provider<Map<MessageType, PayloadParser<?>>> parserProviders;

    public MessageDistributerFactory(
            Provider<Map<MessageType, MessageHandler<?>>> handlerProviders,
            Provider<Map<MessageType, PayloadParser<?>>> parserProviders) {
        this.handlerProviders = handlerProviders;
        this.parserProviders = parserProviders;
    }

    @Override
    public MessageRouterImpl get() {
        // Each get call reads both providers again and returns a new MessageRouterImpl, so no
        // instance is shared between calls.
        return new MessageRouterImpl(handlerProviders.get(), parserProviders.get());
    }

    /**
     * Static creator equivalent to calling the constructor.
     */
    public static MessageDistributerFactory create(
            Provider<Map<MessageType, MessageHandler<?>>> handlerProviders,
            Provider<Map<MessageType, PayloadParser<?>>> parserProviders) {
        return new MessageDistributerFactory(handlerProviders, parserProviders);
    }
}
