package com.gmail.legendaryquotesapp.io.messaging.conversation;

import arrow.core.Option;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Single entry point for conversation data. Most calls go straight to ConversationDB,
 * observeUpdates goes to ConversationApi, and leaveConversation uses both.
 */
public interface ConversationRepository {
    Completable createConversation(String fromUserId, String toUserId);

    Completable deleteConversation(String id);

    Flowable<? extends List<Conversation>> getConversationsByUser(String userId);

    Single<Boolean> isConversationMuted(String conversationId);

    /**
     * Clears local history and, in some cases, remote history as well; see the implementation.
     */
    Completable leaveConversation(String userId, String conversationId);

    Flowable<? extends List<Conversation>> observeActiveConversations(String userId);

    h.d.a.j.e.a<? extends List<Conversation>> observeConversationsByUser(String userId);

    Single<ConversationUpdate> observeUpdates(ConversationType type, String userId);

    Single<Option<Conversation>> observeConversation(String id);

    Completable saveConversation(Conversation conversation);

    Flowable<Option<Conversation>> trackConversation(String conversationId);

    Single<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic);
}
