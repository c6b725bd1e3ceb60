package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import io.realm.Realm;

/**
 * Moves every conversation owned by fromUserId to toUserId in one transaction. Broadcasts with a
 * null user are not touched. A null fromUserId matches no rows.
 */
public final class ReassignUserIdTransaction implements Realm.Transaction {
  private final String fromUserId;
  private final String toUserId;

  public ReassignUserIdTransaction(String fromUserId, String toUserId) {
    this.fromUserId = fromUserId;
    this.toUserId = toUserId;
  }

  @Override
  public void execute(Realm realm) {
    for (ConversationRealm conversation : ConversationQueriesKt.queryAllUserConversations(realm, fromUserId)
        .findAll()) {
      conversation.set_userId(toUserId);
    }
  }
}
