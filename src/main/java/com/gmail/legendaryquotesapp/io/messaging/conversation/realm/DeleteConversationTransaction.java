package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Deletes one conversation by id. A missing id is ignored, so repeating the delete is harmless.
 */
public final class DeleteConversationTransaction implements Realm.Transaction {
  private final String conversationId;

  public DeleteConversationTransaction(String conversationId) {
    this.conversationId = conversationId;
  }

  @Override
  public void execute(Realm realm) {
    RealmObject conversation = ConversationQueriesKt.queryConversationById(realm, conversationId).findFirst();
    if (conversation != null) {
      conversation.deleteFromRealm();
    }
  }
}
