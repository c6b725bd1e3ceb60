/*
 * Puts the local conversation store, the remote conversation API and the message repository behind
 * one repository. Simple reads and writes pass straight to the store, while the composite
 * operations chain calls so local data follows the server or an incoming message. Creating a
 * conversation saves the server's reply with its messages, leaving clears local data and may
 * delete on the server, and saving a message update merges it into the stored conversation. Within
 * those chains andThen keeps writes in order, so a failed step stops the ones after it.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation.repository;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationApi;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDB;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationUpdate;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageRepository;

import app.collections.changes.ObservableCollection;
import app.data.messaging.repository.ConversationUpdateResult;
import app.util.OptionUtilsKt;

import arrow.core.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRepositoryImpl implements ConversationRepository {
    private final ConversationApi conversationApi;
    private final ConversationDB conversationDB;
    private final MessageRepository messageRepository;

    /**
     * Arguments come in store, API, message-repository order, the order the Dagger factory passes
     * them; the first two are rejected when null.
     */
    public ConversationRepositoryImpl(ConversationDB conversationDB, ConversationApi conversationApi, MessageRepository messageRepository) {
        Intrinsics.checkParameterIsNotNull(conversationDB, "conversationDB");
        Intrinsics.checkParameterIsNotNull(conversationApi, "conversationApi");
        this.conversationDB = conversationDB;
        this.conversationApi = conversationApi;
        this.messageRepository = messageRepository;
    }

    @Override
    public ObservableCollection<? extends List<Conversation>> observeConversationsByUser(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return this.conversationDB.observeConversationsByUser(userId);
    }

    @Override
    public Single<Boolean> isConversationMuted(String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        // A missing conversation yields false rather than an error.
        return this.conversationDB.observeConversation(conversationId).map(option -> option.orNull() != null && option.orNull().isMuted());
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
        // Creates nothing: both user ids go straight to the store's reassignConversations, with no
        // API call.
        return this.conversationDB.reassignConversations(fromUserId, toUserId);
    }

    @Override
    public Single<Boolean> updateStatus(String conversationId, ConversationStatus status, String topic) {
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
        Completable result = OptionUtilsKt.filterSomeSingle(this.conversationDB.observeConversation(conversationId)).flatMapCompletable(new Function<Conversation, io.reactivex.CompletableSource>() {
            // mergeDelayError subscribes to the local clear and the remote delete together, so
            // they are not ordered against each other. An error from the local clear is reported
            // only after the remote call has finished.
            @Override
            public final Completable apply(Conversation conversation) {
                Intrinsics.checkParameterIsNotNull(conversation, "conversation");
                // The array holds the local clear and, when the condition fails, null. The helper
                // that turns it into a list is assumed to drop the null, so in that case only the
                // local clear runs. The remote error is converted with onErrorComplete() so that a failure on
                // the server does not fail the whole leave operation.
                return Completable.mergeDelayError(CollectionsKt.listOfNotNull(new Completable[]{clearHistory(conversationId),
                        Intrinsics.areEqual(conversation.getUserId(), userId) && conversation.getType() != ConversationType.BROADCAST
                        ? conversationApi.deleteConversation(conversationId).onErrorComplete() : null}));
            }
        });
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
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Only returns the API's reply to createConversation with the type and userId; unlike
        // createConversation(type, firstMessage), nothing is saved locally.
        return this.conversationApi.createConversation(type, userId);
    }

    @Override
    public Flowable<Option<Conversation>> trackConversation(String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        return this.conversationDB.trackConversation(conversationId);
    }

    private Completable clearHistory(String conversationId) {
        // The stored conversation is deleted first and its messages only after that completes; if
        // the first delete fails the messages are kept.
        return conversationDB.deleteConversation(conversationId).andThen(messageRepository.deleteConversation(conversationId));
    }

    @Override
    public Completable createConversation(ConversationType type, String firstMessage) {
        // Steps run in order: API call, save of the returned conversation, then its messages, with
        // a null message list saved as empty. A failure at any step fails the Completable and
        // skips the later steps.
        return conversationApi.createConversation(type, firstMessage)
                .flatMapCompletable(update -> saveConversation(update.getConversation())
                        .andThen(messageRepository.saveMessages(update.getMessages() != null ? update.getMessages() : new ArrayList<Message>())));
    }

    @Override
    public Single<ConversationUpdateResult> saveMessageUpdate(Conversation conversation, Message message) {
        // Two lookups run one after the other, first the stored conversation by id and then the
        // stored message by id; an error in either fails the whole Single before anything is
        // saved.
        return conversationDB.observeConversation(conversation.getId()).flatMap(stored ->
                messageRepository.getMessageById(message.getId()).flatMap(storedMessage -> {
                    Conversation old = stored.orNull();
                    // A message counts as new only when no message with its id is stored yet, so a
                    // re-delivered message is not new.
                    boolean messageChanged = storedMessage.orNull() == null;
                    // The conversation counts as changed when none was stored, or when status,
                    // topic or updatedAt differ; unread count and mute flag are not compared.
                    boolean conversationChanged = old == null || old.getStatus() != conversation.getStatus()
                            || !Intrinsics.areEqual(old.getTopic(), conversation.getTopic())
                            || !Intrinsics.areEqual(old.getUpdatedAt(), conversation.getUpdatedAt());
                    // Example: stored unread 2 plus a new incoming message gives 3; the same
                    // message delivered again keeps 2; a new outgoing message keeps 2; a stored -1
                    // is clamped to 0 before adding, giving 1; with no stored conversation it
                    // starts from 0.
                    int unread = (old != null ? Math.max(old.getUnreadCount(), 0) : 0) + (messageChanged && !message.isOutgoing() ? 1 : 0);
                    // All fields come from the incoming conversation except the unread count and
                    // the mute flag; the flag comes from the stored copy and is false when there
                    // was none.
                    Conversation merged = new ConversationDTO(conversation.getId(), conversation.getUserId(), conversation.getType(),
                            conversation.getStatus(), conversation.getTopic(), conversation.getCreatedAt(), conversation.getUpdatedAt(),
                            unread, old != null && old.isMuted());
                    // The conversation is saved before the message, and the result flags are
                    // emitted only after both saves complete.
                    return conversationDB.saveConversation(merged).andThen(messageRepository.saveMessage(message))
                            .toSingleDefault(new ConversationUpdateResult(conversationChanged, messageChanged));
                }));
    }

    @Override
    public Flowable<Integer> getConversationCount(String userId) {
        // Emits the size of each list from observeActiveConversations, so it updates whenever that
        // stream emits.
        return conversationDB.observeActiveConversations(userId).map(List::size);
    }

    @Override
    public Flowable<? extends Map<String, Message>> getLastMessagesByConversationIdsForUser(String userId) {
        // Each new conversation list replaces the lookup for the previous one: switchMapSingle
        // disposes a still-running message query when the store emits again, so stale maps are not
        // emitted. An empty list sends an empty id list.
        return conversationDB.getConversationsByUser(userId).switchMapSingle(conversations -> {
            List<String> ids = new ArrayList<>();
            for (Conversation conversation : conversations) {
                ids.add(conversation.getId());
            }
            return messageRepository.getMessagesByConversationIds(ids);
        });
    }

    @Override
    public ObservableCollection<? extends List<Message>> getMessages(String conversationId) {
        return messageRepository.getMessages(conversationId);
    }

    @Override
    public Completable markConversationAsRead(String conversationId) {
        return conversationDB.markConversationAsRead(conversationId);
    }

    @Override
    public Single<Boolean> toggleConversationMuted(String conversationId) {
        return conversationDB.toggleConversationMuted(conversationId);
    }
}
