/*
 * Remote operations for conversations: deleting one by id, and creating one of a given type that
 * returns the server's ConversationUpdate.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ConversationApi {
    Completable deleteConversation(String conversationId);

    Single<ConversationUpdate> createConversation(ConversationType type, String firstMessage);
}
