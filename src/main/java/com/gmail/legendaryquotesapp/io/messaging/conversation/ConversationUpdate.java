/*
 * Holds a server reply pairing one conversation with its messages, filled by Gson from the JSON
 * keys conversation and messages; either field stays null when its key is absent. equals and
 * hashCode compare both fields by value and accept nulls.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation;

import com.gmail.legendaryquotesapp.io.messaging.message.MessageDTO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationUpdate {
    @com.google.gson.annotations.SerializedName("conversation")
    private ConversationDTO conversation;
    @com.google.gson.annotations.SerializedName("messages")
    private List<MessageDTO> messages;

    public final ConversationDTO getConversation() {
        return this.conversation;
    }

    public final List<MessageDTO> getMessages() {
        return this.messages;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise both fields must match by areEqual, which
        // treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof ConversationUpdate) {
                ConversationUpdate conversationUpdate = (ConversationUpdate) obj;
                if (Intrinsics.areEqual(this.conversation, conversationUpdate.conversation) && Intrinsics.areEqual(this.messages, conversationUpdate.messages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ConversationDTO conversationDTO = this.conversation;
        // Example: with both fields null the hash is 0*31 + 0 = 0; a null field always contributes
        // 0.
        int result = (conversationDTO != null ? conversationDTO.hashCode() : 0) * 31;
        List<MessageDTO> list = this.messages;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConversationUpdate(conversation=" + this.conversation + ", messages=" + this.messages + ")";
    }
}
