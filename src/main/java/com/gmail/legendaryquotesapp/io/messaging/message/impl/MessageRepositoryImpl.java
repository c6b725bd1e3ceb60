/*
 * Implements MessageRepository by forwarding each of its six methods unchanged to the
 * MessageDatabase given at construction, returning that database's Single, Completable or
 * observable collection as is. No caching, mapping or scheduling happens here, so threading,
 * ordering and error behaviour are whatever the database produces.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.impl;

import app.collections.changes.ObservableCollection;

import arrow.core.Option;

import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageDatabase;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageRepository;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public final class MessageRepositoryImpl implements MessageRepository {
    /**
     * Sole collaborator, set once in the constructor and read by every method.
     */
    private final MessageDatabase messageDB;

    public MessageRepositoryImpl(MessageDatabase messageDB) {
        this.messageDB = messageDB;
    }

    @Override
    public ObservableCollection<? extends List<Message>> getMessages(String conversationId) {
        return this.messageDB.getMessages(conversationId);
    }

    @Override
    public Single<Option<Message>> getMessageById(String id) {
        return this.messageDB.getMessageById(id);
    }

    @Override
    public io.reactivex.Completable deleteConversation(String conversationId) {
        return this.messageDB.deleteConversation(conversationId);
    }

    @Override
    public io.reactivex.Completable saveMessage(Message message) {
        // Single saves go to the database's own saveMessage rather than through saveMessages, so
        // each database path decides its own write.
        return this.messageDB.saveMessage(message);
    }

    @Override
    public Single<Map<String, Message>> getMessagesByConversationIds(List<String> conversationIds) {
        return this.messageDB.getMessagesByConversationIds(conversationIds);
    }

    @Override
    public io.reactivex.Completable saveMessages(List<? extends Message> messages) {
        return this.messageDB.saveMessages(messages);
    }
}
