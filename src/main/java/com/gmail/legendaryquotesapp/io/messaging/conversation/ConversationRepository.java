package com.gmail.legendaryquotesapp.io.messaging.conversation;

import g.b.f_2;

import java.util.List;

import m.a.b;
import m.a.h_2;
import m.a.y;

/**
 * Single entry point for conversation data. Most calls go straight to ConversationDB,
 * observeUpdates goes to ConversationApi, and leaveConversation uses both.
 */
public interface ConversationRepository {
    b createConversation(String fromUserId, String toUserId);

    b deleteConversation(String id);

    h_2<? extends List<Conversation>> getConversationsByUser(String userId);

    y<Boolean> isConversationMuted(String conversationId);

    /**
     * Clears local history and, in some cases, remote history as well; see the implementation.
     */
    b leaveConversation(String userId, String conversationId);

    h_2<? extends List<Conversation>> observeActiveConversations(String userId);

    h.d.a.j.e.a<? extends List<Conversation>> observeConversationsByUser(String userId);

    y<ConversationUpdate> observeUpdates(ConversationType type, String userId);

    y<f_2<Conversation>> observeConversation(String id);

    b saveConversation(Conversation conversation);

    h_2<f_2<Conversation>> trackConversation(String conversationId);

    y<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic);
}
