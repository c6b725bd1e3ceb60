/*
 * Realm-backed MessageDatabase holding one Realm instance. Reads build queries from
 * MessageQueriesKt; writes wrap a Realm.Transaction, either DeleteConversationTransaction or
 * InsertMessagesTransaction, and hand it to executeTransactionCompletable from the app's Realm
 * extensions. Lookup by several conversation ids runs LatestMessagesByConversation through
 * executeForResultAsync.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model;

import app.collections.changes.ObservableCollection;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;

import arrow.core.Option;

import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageDatabase;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class RealmMessageDatabase implements MessageDatabase {
    private final Realm realm;

    public RealmMessageDatabase(Realm realm) {
        this.realm = realm;
    }

    @Override
    public ObservableCollection<? extends List<Message>> getMessages(String conversationId) {
        // Sorting on _sentAt ascending lists a conversation oldest first; messages saved with the
        // epoch default sort ahead of all others.
        RealmQuery<MessageRealm> sort = MessageQueriesKt.queryMessagesByConversationId(this.realm, conversationId).sort("_sentAt", Sort.ASCENDING);
        // default-argument bridge: mask 1 leaves the flag at its declared default
        return (ObservableCollection) RealmRxQueryKt.asChangesetCollection(sort, false);
    }

    @Override
    public Single<Option<Message>> getMessageById(String id) {
        // The id is a primary key, so the loaded list has zero or one entries, and
        // FirstOptionReference turns that into None or Some.
        Single<Option<Message>> map = RealmRxQueryKt.findAllLoaded(MessageQueriesKt.queryMessageById(this.realm, id)).map(new FunctionAdapter(FirstOptionReference.INSTANCE));
        return map;
    }

    @Override
    public io.reactivex.Completable deleteConversation(String conversationId) {
        return RealmExtensionsKt.executeTransactionCompletable(this.realm, new DeleteConversationTransaction(conversationId));
    }

    @Override
    public io.reactivex.Completable saveMessage(Message message) {
        // Saving one message reuses the batch transaction with a one-element list, so single and
        // bulk saves share insertOrUpdate behaviour.
        return RealmExtensionsKt.executeTransactionCompletable(this.realm, new InsertMessagesTransaction(CollectionsKt.listOf(message)));
    }

    @Override
    public Single<Map<String, Message>> getMessagesByConversationIds(List<String> conversationIds) {
        return (Single) RealmExtensionsKt.executeForResultAsync(this.realm, (kotlin.jvm.functions.Function1) new LatestMessagesByConversation(conversationIds));
    }

    @Override
    public io.reactivex.Completable saveMessages(List<? extends Message> messages) {
        return RealmExtensionsKt.executeTransactionCompletable(this.realm, new InsertMessagesTransaction(messages));
    }
}
