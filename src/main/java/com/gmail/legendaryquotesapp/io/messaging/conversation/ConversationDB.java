/*
 * Local store of conversations. Reads by user come as Flowable streams or an ObservableCollection.
 * A single conversation comes either as a one-shot Single of Option or as a Flowable through
 * trackConversation. Writes come back as a Completable or a Single result, so callers such as the
 * repository can chain them.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation;

import arrow.core.Option;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ConversationDB {
    Completable markConversationAsRead(String id);

    Completable reassignConversations(String fromUserId, String toUserId);

    Completable deleteConversation(String id);

    Flowable<? extends List<Conversation>> getConversationsByUser(String userId);

    Flowable<? extends List<Conversation>> observeActiveConversations(String userId);

    app.collections.changes.ObservableCollection<? extends List<Conversation>> observeConversationsByUser(String userId);

    Single<Boolean> toggleConversationMuted(String conversationId);

    Single<Option<Conversation>> observeConversation(String id);

    Completable saveConversation(Conversation conversation);

    Flowable<Option<Conversation>> trackConversation(String conversationId);

    Single<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic);
}
