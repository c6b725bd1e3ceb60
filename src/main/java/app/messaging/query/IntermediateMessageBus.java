/*
 * Contract for a bus that takes a typed payload with a conflict policy and hands every published
 * message to subscribers as a Flowable stream.
 */
package app.messaging.query;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;

import io.reactivex.Flowable;

public interface IntermediateMessageBus {
    void publish(MessageType messageType, Object payload, ConversationConflictPolicy conversationConflictPolicy);

    Flowable<IntermediateSystemMessage> getMessages();
}
