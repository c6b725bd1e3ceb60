/*
 * Builds ConversationRepositoryImpl for Dagger from three providers kept in fields; create only
 * wraps the constructor, and get() resolves the providers when called.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation.repository;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationApi;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDB;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepositoryImpl_Factory implements Factory<ConversationRepositoryImpl> {
    private final Provider<ConversationApi> conversationApiProvider;
    private final Provider<ConversationDB> conversationDBProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;

    public ConversationRepositoryImpl_Factory(Provider<ConversationDB> conversationDBProvider, Provider<ConversationApi> conversationApiProvider, Provider<MessageRepository> messageRepositoryProvider) {
        this.conversationDBProvider = conversationDBProvider;
        this.conversationApiProvider = conversationApiProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    /**
     * Each call asks every provider again and builds a new repository; no instance is cached here,
     * so any sharing depends on what the providers return.
     */
    @Override
    public ConversationRepositoryImpl get() {
        return new ConversationRepositoryImpl(this.conversationDBProvider.get(), this.conversationApiProvider.get(), this.messageRepositoryProvider.get());
    }

    /**
     * Takes the providers in the same store, API, message-repository order as the constructor.
     */
    public static ConversationRepositoryImpl_Factory create(Provider<ConversationDB> conversationDBProvider, Provider<ConversationApi> conversationApiProvider, Provider<MessageRepository> messageRepositoryProvider) {
        return new ConversationRepositoryImpl_Factory(conversationDBProvider, conversationApiProvider, messageRepositoryProvider);
    }
}
