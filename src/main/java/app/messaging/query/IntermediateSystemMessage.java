/*
 * Immutable value that carries a message type, a string payload and a conflict policy between the
 * bus and its subscribers. Equality and hashing cover all three fields, and any of the three may
 * be null.
 */
package app.messaging.query;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class IntermediateSystemMessage {
    private final MessageType key;
    private final String payload;
    private final ConversationConflictPolicy policy;

    public int hashCode() {
        MessageType messageType = this.key;
        int policyHash = 0;
        // Hash is (key * 31 + payload) * 31 + policy, with a null field counted as 0; for example,
        // field hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int result = (messageType != null ? messageType.hashCode() : 0) * 31;
        String payload = this.payload;
        int combined = (result + (payload != null ? payload.hashCode() : 0)) * 31;
        ConversationConflictPolicy conversationConflictPolicy = this.policy;
        if (conversationConflictPolicy != null) {
            policyHash = conversationConflictPolicy.hashCode();
        }
        return combined + policyHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "IntermediateSystemMessage(key=" + this.key + ", payload=" + this.payload + ", policy=" + this.policy + ")";
    }

    public IntermediateSystemMessage(MessageType key, String payload, ConversationConflictPolicy policy) {
        this.key = key;
        this.payload = payload;
        this.policy = policy;
    }

    public final MessageType getKey() {
        return this.key;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final ConversationConflictPolicy getPolicy() {
        return this.policy;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same instance is equal to itself. Otherwise only another IntermediateSystemMessage
        // whose key, payload and policy each match (null matching null) is equal, which keeps this
        // consistent with hashCode.
        if (this != obj) {
            if (obj instanceof IntermediateSystemMessage) {
                IntermediateSystemMessage intermediateSystemMessage = (IntermediateSystemMessage) obj;
                if (!Intrinsics.areEqual(this.key, intermediateSystemMessage.key) || !Intrinsics.areEqual(this.payload, intermediateSystemMessage.payload) || !Intrinsics.areEqual(this.policy, intermediateSystemMessage.policy)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
