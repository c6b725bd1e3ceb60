/*
 * Realm write transaction that deletes every stored message whose conversation id matches; when
 * none match, the query is empty and nothing is removed.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model;

import io.realm.Realm;

public final class DeleteConversationTransaction implements Realm.Transaction {
    private final String conversationId;

    public DeleteConversationTransaction(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void execute(Realm realm) {
        MessageQueriesKt.queryMessagesByConversationId(realm, this.conversationId).findAll().deleteAllFromRealm();
    }
}
