package com.gmail.legendaryquotesapp.io.messaging.conversation;

import java.util.Date;

/**
 * Read-only view of a conversation, shared by the local store and the repository.
 */
public interface Conversation {
    Date getCreatedAt();

    String getId();

    ConversationStatus getStatus();

    String getTopic();

    ConversationType getType();

    int getUnreadCount();

    Date getUpdatedAt();

    String getUserId();

    boolean isMuted();
}
