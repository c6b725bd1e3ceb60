package com.gmail.legendaryquotesapp.io.messaging.conversation;

import m.a.b;
import m.a.y;

/**
 * Remote side of conversations: clearing history on the server and streaming updates.
 */
public interface ConversationApi {
    b clearHistory(String conversationId);

    y<ConversationUpdate> observeUpdates(ConversationType type, String userId);
}
