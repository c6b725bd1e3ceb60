package com.gmail.legendaryquotesapp.io.messaging.conversation;

import g.b.f_2;

import java.util.List;

import m.a.b;
import m.a.h_2;
import m.a.y;

/**
 * Local store of conversations. Each method returns a lazy stream or completion that does nothing
 * until something subscribes to it.
 */
public interface ConversationDB {
    b clearHistory(String conversationId);

    b createConversation(String fromUserId, String toUserId);

    b deleteConversation(String id);

    h_2<? extends List<Conversation>> getConversationsByUser(String userId);

    h_2<? extends List<Conversation>> observeActiveConversations(String userId);

    h.d.a.j.e.a<? extends List<Conversation>> observeConversationsByUser(String userId);

    y<Boolean> isConversationMuted(String conversationId);

    y<f_2<Conversation>> observeConversation(String id);

    b saveConversation(Conversation conversation);

    h_2<f_2<Conversation>> trackConversation(String conversationId);

    /**
     * Changes the status and topic of a conversation. The Boolean result comes from the store.
     */
    y<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic);
}
