package com.gmail.legendaryquotesapp.io.messaging.conversation.repository;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationApi;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDB;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationUpdate;

import g.b.f_2;

import java.util.List;

import m.a.b;
import m.a.h0.k_2;
import m.a.h_2;
import m.a.y;

import p.b0.n_2;
import p.g0.d.Intrinsics;

/**
 * Checks arguments for null, then hands each call to the local store or the API.
 */
public final class ConversationRepositoryImpl implements ConversationRepository {
    private final ConversationApi conversationApi;
    private final ConversationDB conversationDB;

    public ConversationRepositoryImpl(ConversationDB conversationDB, ConversationApi conversationApi) {
        Intrinsics.h(conversationDB, "conversationDB");
        Intrinsics.h(conversationApi, "conversationApi");
        this.conversationDB = conversationDB;
        this.conversationApi = conversationApi;
    }

    @Override
    public h.d.a.j.e.a<? extends List<Conversation>> observeConversationsByUser(String userId) {
        Intrinsics.h(userId, "userId");
        return this.conversationDB.observeConversationsByUser(userId);
    }

    @Override
    public y<Boolean> isConversationMuted(String conversationId) {
        Intrinsics.h(conversationId, "conversationId");
        return this.conversationDB.isConversationMuted(conversationId);
    }

    @Override
    public b deleteConversation(String id) {
        Intrinsics.h(id, "id");
        return this.conversationDB.deleteConversation(id);
    }

    @Override
    public y<f_2<Conversation>> observeConversation(String id) {
        Intrinsics.h(id, "id");
        return this.conversationDB.observeConversation(id);
    }

    @Override
    public b createConversation(String fromUserId, String toUserId) {
        Intrinsics.h(fromUserId, "fromUserId");
        Intrinsics.h(toUserId, "toUserId");
        return this.conversationDB.createConversation(fromUserId, toUserId);
    }

    @Override
    public y<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic) {
        // status and topic are passed on without a null check, so callers may pass null.
        Intrinsics.h(conversationId, "conversationId");
        return this.conversationDB.updateStatus(conversationId, status, topic);
    }

    @Override
    public h_2<? extends List<Conversation>> getConversationsByUser(String userId) {
        Intrinsics.h(userId, "userId");
        return this.conversationDB.getConversationsByUser(userId);
    }

    @Override
    public b leaveConversation(final String userId, final String conversationId) {
        Intrinsics.h(userId, "userId");
        Intrinsics.h(conversationId, "conversationId");
        // The remote side is only notified when the user owns a non-broadcast conversation
        b result = h.d.a.l.a.c(this.conversationDB.observeConversation(conversationId)).o(new k_2<Conversation, m.a.f_2>() {
            @Override
            public final b apply(Conversation conversation) {
                Intrinsics.h(conversation, "conversation");
                // The array holds the local clear and, when the condition fails, null. The helper
                // that turns it into a list is assumed to drop the null, so in that case only the
                // local clear runs. The remote error is converted with C() so that a failure on
                // the server does not fail the whole leave operation.
                return b.A(n_2.n(new b[]{conversationDB.clearHistory(conversationId),
                        Intrinsics.c(conversation.getUserId(), userId) && conversation.getType() != ConversationType.BROADCAST
                        ? conversationApi.clearHistory(conversationId).C() : null}));
            }
        });
        // Kotlin's platform-type check on the result; the text is only the message shown if it
        // fails.
        Intrinsics.d(result, "conversationDB.getConver…  )\n          )\n        }");
        return result;
    }

    @Override
    public b saveConversation(Conversation conversation) {
        Intrinsics.h(conversation, "conversation");
        return this.conversationDB.saveConversation(conversation);
    }

    @Override
    public h_2<? extends List<Conversation>> observeActiveConversations(String userId) {
        Intrinsics.h(userId, "userId");
        return this.conversationDB.observeActiveConversations(userId);
    }

    @Override
    public y<ConversationUpdate> observeUpdates(ConversationType type, String userId) {
        // userId is not checked, so observeUpdates can be called with a null user.
        Intrinsics.h(type, "type");
        return this.conversationApi.observeUpdates(type, userId);
    }

    @Override
    public h_2<f_2<Conversation>> trackConversation(String conversationId) {
        Intrinsics.h(conversationId, "conversationId");
        return this.conversationDB.trackConversation(conversationId);
    }
}
