/*
 * In-memory message bus. publish turns the payload into JSON with Gson, and emit wraps the type,
 * the string and the policy into an IntermediateSystemMessage that it pushes into a
 * PublishProcessor. Subscribers read from a hidden view of that processor, so they receive only
 * messages sent after they subscribe.
 */
package app.messaging.system.impl;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;
import app.messaging.query.IntermediateMessageBus;
import app.messaging.query.IntermediateSystemMessage;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public final class IntermediateMessageBusImpl implements IntermediateMessageBus {
    private final Gson gson;
    private final PublishProcessor<IntermediateSystemMessage> processor;
    private final Flowable<IntermediateSystemMessage> stream;

    @Override // app.messaging.query.IntermediateMessageBus
    public void publish(MessageType messageType, Object payload, ConversationConflictPolicy conversationConflictPolicy) {
        String json = this.gson.toJson(payload);
        emit(messageType, json, conversationConflictPolicy);
    }

    @Override // app.messaging.query.IntermediateMessageBus
    public Flowable<IntermediateSystemMessage> getMessages() {
        return this.stream;
    }

    /**
     * Bypasses serialization, so the payload string is delivered exactly as given.
     */
    public void emit(MessageType messageType, String payload, ConversationConflictPolicy conversationConflictPolicy) {
        this.processor.onNext(new IntermediateSystemMessage(messageType, payload, conversationConflictPolicy));
    }

    public IntermediateMessageBusImpl(Gson gson) {
        this.gson = gson;
        PublishProcessor<IntermediateSystemMessage> created = PublishProcessor.create();
        this.processor = created;
        // hide exposes the processor only as a Flowable, so code that holds the result of
        // getMessages cannot cast it back and call onNext.
        Flowable<IntermediateSystemMessage> hidden = created.hide();
        this.stream = hidden;
    }
}
