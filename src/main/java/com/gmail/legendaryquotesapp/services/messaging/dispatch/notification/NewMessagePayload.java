package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson model for a new-message notification holding a conversation, the new message and a notify
 * flag, which are read through getters. No setters or constructor arguments are declared, so Gson
 * fills the fields by their serialized names. equals, hashCode and toString all use the same three
 * fields.
 */
public final class NewMessagePayload {

  public final ConversationDTO getConversation() {
        return conversation;
    }

  public final MessageDTO getNewMessage() {
        return newMessage;
    }

  public final boolean getNotify() {
        return notify;
    }

    @Expose
    @SerializedName("conversation")
    private ConversationDTO conversation;
    @Expose
    @SerializedName("newMessage")
    private MessageDTO newMessage;
    @Expose
    @SerializedName("notify")
    private boolean notify;

  @Override
  public boolean equals(Object other) {
    // The same reference is equal at once, and null or any other type is unequal. Otherwise the
    // conversation and the message are compared null-safely, and notify must also match.
    if (this != other) {
      if (other instanceof NewMessagePayload) {
        NewMessagePayload newMessagePayload = (NewMessagePayload) other;
        if (!Intrinsics.areEqual(conversation, newMessagePayload.conversation)
                || !Intrinsics.areEqual(newMessage, newMessagePayload.newMessage)
                || notify != newMessagePayload.notify) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result;
    // Starts from notify and folds in the two hashes with a factor of 31, counting null as 0. For
    // example, notify true with both fields null gives 1, then 31, then 961.
    result = (notify ? 1 : 0);
    result = result * 31 + (conversation != null ? conversation.hashCode() : 0);
    result = result * 31 + (newMessage != null ? newMessage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewMessagePayload(notify="
            + notify
            + ", conversation="
            + conversation
            + ", newMessage="
            + newMessage
            + ")";
  }
}
