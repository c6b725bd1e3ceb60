package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;

import io.realm.Realm;

/**
 * insertOrUpdate overwrites every field of an existing row with the same id, including unreadCount
 * and isMuted, with the values from the passed Conversation.
 */
public final class InsertConversationTransaction implements Realm.Transaction {
  private final Conversation conversation;

  public InsertConversationTransaction(Conversation conversation) {
    this.conversation = conversation;
  }

  @Override
  public void execute(Realm realm) {
    realm.insertOrUpdate(ConversationRealm.Companion.from(conversation));
  }
}
