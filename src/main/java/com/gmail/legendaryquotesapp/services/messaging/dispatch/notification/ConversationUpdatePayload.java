/*
 * Value object for a conversation status update as Gson fills it from JSON: conversation id, new
 * status and topic, each null when absent from the JSON. It has no setters, so it is read-only
 * after parsing. Equality, hashing and toString all use the three fields.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ConversationUpdatePayload {
    @SerializedName("conversationId")
    @Expose
    private String conversationId;
    @SerializedName("status")
    @Expose
    private ConversationStatus status;
    @SerializedName("topic")
    @Expose
    private String topic;

    public final String getConversationId() {
        return conversationId;
    }

    public final ConversationStatus getStatus() {
        return status;
    }

    public final String getTopic() {
        return topic;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this class with
        // all three fields equal, where null matches null.
        if (this != other) {
            if (other instanceof ConversationUpdatePayload) {
                ConversationUpdatePayload payload = (ConversationUpdatePayload) other;
                if (Objects.equals(this.conversationId, payload.conversationId) && Objects.equals(this.status, payload.status) && Objects.equals(this.topic, payload.topic)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (id*31 + status)*31 + topic, counting null as 0; for
        // example, id "a" (hash 97) with null status and topic gives 97*31*31 = 93217.
        String value = this.conversationId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        ConversationStatus statusValue = this.status;
        int combined = (result + (statusValue != null ? statusValue.hashCode() : 0)) * 31;
        value = this.topic;
        return combined + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConversationUpdatePayload(conversationId=" + this.conversationId + ", status=" + this.status + ", topic=" + this.topic + ")";
    }
}
