package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

/**
 * Flips the muted flag and returns the new value. An unknown id returns false, which looks the
 * same as a successful unmute.
 */
public final class ToggleMuteFunction implements Function1<Realm, Boolean> {
  private final String conversationId;

  public ToggleMuteFunction(String conversationId) {
    this.conversationId = conversationId;
  }

  @Override
  public Boolean invoke(Realm realm) {
    ConversationRealm conversation = ConversationQueriesKt.queryConversationById(realm, conversationId).findFirst();

    boolean newValue;
    if (conversation != null) {
      newValue = !conversation.get_isMuted();
      conversation.set_isMuted(newValue);
    } else {
      newValue = false;
    }
    return newValue;
  }
}
