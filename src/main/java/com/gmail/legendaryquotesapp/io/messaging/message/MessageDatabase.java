package com.gmail.legendaryquotesapp.io.messaging.message;

import app.collections.changes.ObservableCollection;

import arrow.core.Option;

import java.util.List;
import java.util.Map;

import m.a.y;

/**
 * Storage contract for messages; the m.a.b results complete once a write transaction has run.
 */
public interface MessageDatabase {
    ObservableCollection<? extends List<Message>> getMessages(String conversationId);
    y<Option<Message>> getMessageById(String id);
    m.a.b deleteConversation(String conversationId);
    m.a.b saveMessage(Message message);
    y<Map<String, Message>> getMessagesByConversationIds(List<String> conversationIds);
    m.a.b saveMessages(List<? extends Message> messages);

}
