package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import io.realm.Realm;

/**
 * Sets the unread count of one conversation to zero. An unknown id is a silent no-op, so marking a
 * deleted conversation as read still completes.
 */
public final class ResetUnreadCountTransaction implements Realm.Transaction {
  private final String conversationId;

  public ResetUnreadCountTransaction(String conversationId) {
    this.conversationId = conversationId;
  }

  @Override
  public void execute(Realm realm) {
    ConversationRealm conversation = ConversationQueriesKt.queryConversationById(realm, conversationId).findFirst();
    if (conversation != null) {
      conversation.set_unreadCount(0);
    }
  }
}
