/*
 * Loads the messages of the given conversations from Realm, detaches them, groups them by
 * conversation id and returns, for each conversation that has any message, the one with the
 * greatest sentAt.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model

import app.cache.multimap.MultiValueMap
import com.gmail.legendaryquotesapp.io.messaging.message.Message
import io.realm.Realm

/**
 * A conversation id with no stored message gets no key in the result, so callers must handle a
 * missing entry.
 */
class LatestMessagesByConversation(private val conversationIds: List<String>) :
    ((Realm) -> Map<String, Message>) {

    override fun invoke(realm: Realm): Map<String, Message> {

        // copyFromRealm detaches each result so the returned messages stay readable after the
        // Realm is closed.
        val messages = MessageQueriesKt
            .queryMessagesByConversationIds(realm, conversationIds.toTypedArray())
            .findAll()
            .map { realm.copyFromRealm(it) }

        // group the detached messages by their conversation id
        val messagesByConversation = MultiValueMap<String, Message>()
        for (message in messages) {
            for (key in listOf(message.conversationId)) {
                messagesByConversation.addValue(key, message)
            }
        }

        // keep only the most recently sent message of each conversation
        return (messagesByConversation as Map<String, Collection<Message>>).mapValues { (_, bucket) ->
            bucket.maxByOrNull { it.sentAt } as MessageRealm
        }
    }
}
