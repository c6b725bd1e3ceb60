package com.gmail.legendaryquotesapp.io.messaging.conversation;

import arrow.core.Option;

import app.collections.changes.ObservableCollection;
import app.data.messaging.repository.ConversationUpdateResult;

import com.gmail.legendaryquotesapp.io.messaging.message.Message;

import java.util.List;
import java.util.Map;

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

    ObservableCollection<? extends List<Conversation>> observeConversationsByUser(String userId);

    Single<ConversationUpdate> observeUpdates(ConversationType type, String userId);

    Single<Option<Conversation>> observeConversation(String id);

    Completable saveConversation(Conversation conversation);

    Flowable<Option<Conversation>> trackConversation(String conversationId);

    Single<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic);

    /**
     * Asks the server to open a conversation of the given type with its first message, then
     * stores the conversation and its messages locally.
     */
    Completable createConversation(ConversationType type, String firstMessage);

    /**
     * Stores a conversation and a new message received from the server. Keeps the local mute flag,
     * and counts the message as unread when it was not stored before.
     */
    Single<ConversationUpdateResult> saveMessageUpdate(Conversation conversation, Message message);

    /** Number of the user's conversations with unread messages. */
    Flowable<Integer> getConversationCount(String userId);

    /** The latest message of each of the user's conversations, by conversation id. */
    Flowable<? extends Map<String, Message>> getLastMessagesByConversationIdsForUser(String userId);

    ObservableCollection<? extends List<Message>> getMessages(String conversationId);

    Completable markConversationAsRead(String conversationId);

    Single<Boolean> toggleConversationMuted(String conversationId);
}
