package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import io.realm.Realm;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Updates status and topic, and raises unreadCount by one if either actually changed. Returns
 * whether anything changed.
 */
public final class UpdateConversationFunction implements Function1<Realm, Boolean> {
  private final String conversationId;
  private final String status;
  private final String topic;

  public UpdateConversationFunction(String conversationId, String status, String topic) {
    this.conversationId = conversationId;
    this.status = status;
    this.topic = topic;
  }

  @Override
  public Boolean invoke(Realm realm) {
    ConversationRealm conversation = ConversationQueriesKt.queryConversationById(realm, conversationId).findFirst();

    if (conversation != null) {
      boolean statusChanged;

      // A null status means "leave unchanged". Writing an equal value is harmless, but it does not
      // count as a change.
      if (status != null) {
        statusChanged = !Objects.equals(conversation.get_status(), status);
        conversation.set_status(status);
      } else {
        statusChanged = false;
      }

      if (topic != null) {
        // Topic changes count the same as status changes. Changing both still adds only one to
        // unreadCount; for example, unreadCount goes from 2 to 3.
        statusChanged = statusChanged || !Objects.equals(conversation.get_topic(), topic);
        conversation.set_topic(topic);
      }

      if (statusChanged) {
        conversation.set_unreadCount(conversation.get_unreadCount() + 1);
      }

      return statusChanged;
    }
    // Logged at the wtf level because an update for an unknown id is treated as unexpected. The
    // caller only sees false.
    Timber.wtf("Conversation with id: " + conversationId + " not found");
    return false;
  }
}
