package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

public final class ConversationQueriesKt {

  // Matches the user's own conversations and broadcasts that belong to no user.
  private static RealmQuery<ConversationRealm> applyUserFilter(RealmQuery<ConversationRealm> query, String userId) {
    // Realm's and() binds tighter than or(), so this reads: userId matches, or (BROADCAST and
    // userId is null). The group keeps the or from leaking into conditions chained before or after
    // it.
    return query.beginGroup()
        .equalTo("_userId", userId)
        .or()
        .equalTo("_type", ConversationType.BROADCAST.toString())
        .and()
        .equalTo("_userId", (String) null)
        .endGroup();
  }

  public static RealmQuery<ConversationRealm> queryAllConversationsByUpdateTime(Realm realm) {
    return realm.where(ConversationRealm.class).sort("_updatedAt", Sort.DESCENDING);
  }

  public static RealmQuery<ConversationRealm> queryAllConversationsByUpdateTimeWithUserId(Realm realm, String userId) {
    return applyUserFilter(queryAllConversationsByUpdateTime(realm), userId);
  }

  public static RealmQuery<ConversationRealm> queryAllUnreadConversationsForUser(Realm realm, String userId) {
    RealmQuery<ConversationRealm> query = realm.where(ConversationRealm.class)
        .greaterThan("_unreadCount", 0);
    return applyUserFilter(query, userId);
  }

  /**
   * Exact userId match only; broadcasts with no user are never included.
   */
  public static RealmQuery<ConversationRealm> queryAllUserConversations(Realm realm, String userId) {
    return realm.where(ConversationRealm.class)
        .equalTo("_userId", userId);
  }

  public static RealmQuery<ConversationRealm> queryConversationById(Realm realm, String conversationId) {
    return realm.where(ConversationRealm.class)
        .equalTo("_id", conversationId);
  }
}
