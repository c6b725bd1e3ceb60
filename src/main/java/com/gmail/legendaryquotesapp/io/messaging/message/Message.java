package com.gmail.legendaryquotesapp.io.messaging.message;

import java.util.Date;

/**
 * A single chat message as seen by the messaging layer; the Realm model implements it directly.
 */
public interface Message {
    public String getContent();
    public String getConversationId();
    public String getId();
    public Date getSentAt();
    public boolean isOutgoing();
}
