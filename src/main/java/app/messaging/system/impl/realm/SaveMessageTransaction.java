/*
 * Realm transaction that stores one message from a type, a payload and a conflict policy. Under
 * REPLACE it loads the existing messages of the same type newest first, reuses the newest one's id
 * if it has one, deletes them all, and writes the new message under that id. Any other policy gets
 * a new id from the generator. The row is written with insertOrUpdate and stamped with the time
 * the transaction runs.
 */
package app.messaging.system.impl.realm;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;
import app.query.Query;
import h.d.a.m.id.IdGenerator;
import app.messaging.query.SystemMessage;
import app.messaging.query.SystemMessageQuery;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;

import kotlin.collections.CollectionsKt;

public final class SaveMessageTransaction implements Realm.Transaction {
    private final IdGenerator keyProvider;
    private final MessageType messageKey;
    private final String payload;
    private final ConversationConflictPolicy policy;

    public SaveMessageTransaction(IdGenerator idGenerator, MessageType messageType, String payload, ConversationConflictPolicy conversationConflictPolicy) {
        this.keyProvider = idGenerator;
        this.messageKey = messageType;
        this.payload = payload;
        this.policy = conversationConflictPolicy;
    }

    @Override
    public void execute(Realm realm) {
        String messageId = null;
        if (this.policy == ConversationConflictPolicy.REPLACE) {
            // Reuse the id of the selected existing message with this key, then drop all of them.
            RealmResults<SystemMessageRealm> existingMessages = SystemMessageQueriesKt.querySystemMessages(realm, new Query.SingleQuery(new SystemMessageQuery(null, new String[]{this.messageKey.getType()}), null, 0L, 6, null)).findAll().sort("_createdAt", Sort.DESCENDING);
            SystemMessageRealm systemMessageRealm = (SystemMessageRealm) CollectionsKt.firstOrNull(existingMessages);
            if (systemMessageRealm != null) {
                messageId = systemMessageRealm.get_id();
            }
            // Covers both an empty result and a newest row whose id is null; in either case a new
            // id is generated.
            if (messageId == null) {
                messageId = this.keyProvider.generate();
            }
            // The id is read before the rows are deleted. For example, with rows of this type
            // created at t1 < t2, the t2 row's id is kept, both rows are removed, and one new row
            // with that id and the current time remains.
            existingMessages.deleteAllFromRealm();
        } else {
            messageId = this.keyProvider.generate();
        }
        final String finalId = messageId;
        // The anonymous SystemMessage captures the key, the payload, the chosen id and the current
        // time when it is created, and fromMessage copies them into a new Realm row.
        realm.insertOrUpdate(SystemMessageRealm.Companion.fromMessage(new SystemMessage() {
            private final MessageType key = SaveMessageTransaction.getMessageKey(SaveMessageTransaction.this);
            private final String payload = SaveMessageTransaction.getPayload(SaveMessageTransaction.this);
            private final String id = finalId;
            private final Date createdAt = new Date();

            @Override // app.messaging.query.SystemMessage
            public Date getCreatedAt() {
                return this.createdAt;
            }

            @Override // app.messaging.query.SystemMessage
            public String getId() {
                return this.id;
            }

            @Override // app.messaging.query.SystemMessage
            public MessageType getKey() {
                return this.key;
            }

            @Override // app.messaging.query.SystemMessage
            public String getPayload() {
                return this.payload;
            }
        }));
    }

    /**
     * Static accessors that let the anonymous message read this transaction's private fields.
     */
    public static final MessageType getMessageKey(SaveMessageTransaction transaction) {
        return transaction.messageKey;
    }

    public static final String getPayload(SaveMessageTransaction transaction) {
        return transaction.payload;
    }
}
