/*
 * An immutable value holding what the message viewer renders; the view model builds a new one
 * whenever the tracked conversation changes. Equality covers all four fields, so two states
 * sharing one collection with the same title and flag are equal.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message;

import app.collections.changes.ObservableCollection;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;

import java.util.List;
import java.util.Objects;

/**
 * What the message viewer shows: the conversation's messages, its topic or type for the title,
 * and whether it is muted.
 */
public final class MessageViewerViewState {
    /**
     * The wildcard type lets the view model pass a collection of List<Message>.
     */
    private final ObservableCollection<? extends List<? extends Message>> messages;
    private final String topic;
    private final ConversationType type;
    private final boolean muted;

    public MessageViewerViewState(ObservableCollection<? extends List<? extends Message>> messages, String topic,
            ConversationType type, boolean muted) {
        this.messages = messages;
        this.topic = topic;
        this.type = type;
        this.muted = muted;
    }

    /** The messages of the conversation, oldest first. */
    public final ObservableCollection<? extends List<? extends Message>> build() {
        return messages;
    }

    public final String getTopic() {
        return topic;
    }

    public final ConversationType getType() {
        return type;
    }

    public final boolean isMuted() {
        return muted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageViewerViewState)) return false;
        MessageViewerViewState that = (MessageViewerViewState) o;
        // type is compared by reference, while topic and messages go through Objects.equals, which
        // accepts nulls.
        return muted == that.muted && Objects.equals(messages, that.messages) && Objects.equals(topic, that.topic) && type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, keeping the two consistent.
        return Objects.hash(messages, topic, type, muted);
    }
}
