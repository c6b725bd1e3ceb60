package com.gmail.legendaryquotesapp.io.messaging.conversation.repository;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationApi;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDB;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationUpdate;

import arrow.core.Option;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks arguments for null, then hands each call to the local store or the API.
 */
public final class ConversationRepositoryImpl implements ConversationRepository {
    private final ConversationApi conversationApi;
    private final ConversationDB conversationDB;

    public ConversationRepositoryImpl(ConversationDB conversationDB, ConversationApi conversationApi) {
        Intrinsics.checkParameterIsNotNull(conversationDB, "conversationDB");
        Intrinsics.checkParameterIsNotNull(conversationApi, "conversationApi");
        this.conversationDB = conversationDB;
        this.conversationApi = conversationApi;
    }

    @Override
    public h.d.a.j.e.a<? extends List<Conversation>> observeConversationsByUser(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return this.conversationDB.observeConversationsByUser(userId);
    }

    @Override
    public Single<Boolean> isConversationMuted(String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        return this.conversationDB.isConversationMuted(conversationId);
    }

    @Override
    public Completable deleteConversation(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return this.conversationDB.deleteConversation(id);
    }

    @Override
    public Single<Option<Conversation>> observeConversation(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return this.conversationDB.observeConversation(id);
    }

    @Override
    public Completable createConversation(String fromUserId, String toUserId) {
        Intrinsics.checkParameterIsNotNull(fromUserId, "fromUserId");
        Intrinsics.checkParameterIsNotNull(toUserId, "toUserId");
        return this.conversationDB.createConversation(fromUserId, toUserId);
    }

    @Override
    public Single<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic) {
        // status and topic are passed on without a null check, so callers may pass null.
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        return this.conversationDB.updateStatus(conversationId, status, topic);
    }

    @Override
    public Flowable<? extends List<Conversation>> getConversationsByUser(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return this.conversationDB.getConversationsByUser(userId);
    }

    @Override
    public Completable leaveConversation(final String userId, final String conversationId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        // The remote side is only notified when the user owns a non-broadcast conversation
        Completable result = h.d.a.l.a.c(this.conversationDB.observeConversation(conversationId)).o(new Function<Conversation, io.reactivex.CompletableSource>() {
            @Override
            public final Completable apply(Conversation conversation) {
                Intrinsics.checkParameterIsNotNull(conversation, "conversation");
                // The array holds the local clear and, when the condition fails, null. The helper
                // that turns it into a list is assumed to drop the null, so in that case only the
                // local clear runs. The remote error is converted with C() so that a failure on
                // the server does not fail the whole leave operation.
                return b.A(CollectionsKt.n(new b[]{conversationDB.clearHistory(conversationId),
                        Intrinsics.areEqual(conversation.getUserId(), userId) && conversation.getType() != ConversationType.BROADCAST
                        ? conversationApi.clearHistory(conversationId).onErrorComplete() : null}));
            }
        });
        // Kotlin's platform-type check on the result; the text is only the message shown if it
        // fails.
        Intrinsics.checkExpressionValueIsNotNull(result, "conversationDB.getConver…  )\n          )\n        }");
        return result;
    }

    @Override
    public Completable saveConversation(Conversation conversation) {
        Intrinsics.checkParameterIsNotNull(conversation, "conversation");
        return this.conversationDB.saveConversation(conversation);
    }

    @Override
    public Flowable<? extends List<Conversation>> observeActiveConversations(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return this.conversationDB.observeActiveConversations(userId);
    }

    @Override
    public Single<ConversationUpdate> observeUpdates(ConversationType type, String userId) {
        // userId is not checked, so observeUpdates can be called with a null user.
        Intrinsics.checkParameterIsNotNull(type, "type");
        return this.conversationApi.observeUpdates(type, userId);
    }

    @Override
    public Flowable<Option<Conversation>> trackConversation(String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        return this.conversationDB.trackConversation(conversationId);
    }
}
