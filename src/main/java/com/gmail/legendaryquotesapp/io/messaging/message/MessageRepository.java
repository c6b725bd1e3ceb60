/*
 * Mirrors MessageDatabase method for method, giving callers a messaging-facing contract;
 * MessageRepositoryImpl meets it by passing each call straight to a MessageDatabase, so the two
 * interfaces must change together.
 */
package com.gmail.legendaryquotesapp.io.messaging.message;

import app.collections.changes.ObservableCollection;

import arrow.core.Option;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public interface MessageRepository {
    ObservableCollection<? extends List<Message>> getMessages(String conversationId);
    Single<Option<Message>> getMessageById(String id);
    io.reactivex.Completable deleteConversation(String conversationId);
    io.reactivex.Completable saveMessage(Message message);
    Single<Map<String, Message>> getMessagesByConversationIds(List<String> conversationIds);
    io.reactivex.Completable saveMessages(List<? extends Message> messages);
}
