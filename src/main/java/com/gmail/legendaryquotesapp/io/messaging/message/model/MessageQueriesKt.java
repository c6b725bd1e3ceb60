/*
 * Builds the Realm queries that the transactions and RealmMessageDatabase share: by id, by one
 * conversation id and by a set of conversation ids. Filters name MessageRealm's
 * underscore-prefixed Java fields, and each method returns an unexecuted query for callers to sort
 * or run.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class MessageQueriesKt {
    public static final RealmQuery<MessageRealm> queryMessageById(Realm realm, String id) {
        RealmQuery<MessageRealm> equalTo = realm.where(MessageRealm.class).equalTo("_id", id);
        return equalTo;
    }

    public static final RealmQuery<MessageRealm> queryMessagesByConversationId(Realm realm, String conversationId) {
        RealmQuery<MessageRealm> equalTo = realm.where(MessageRealm.class).equalTo("_conversationId", conversationId);
        return equalTo;
    }

    public static final RealmQuery<MessageRealm> queryMessagesByConversationIds(Realm realm, String[] conversationIds) {
        RealmQuery<MessageRealm> in = realm.where(MessageRealm.class).in("_conversationId", conversationIds);
        return in;
    }
}
