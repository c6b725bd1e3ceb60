/*
 * Realm-backed message repository. Writes and deletes run as Realm transactions wrapped in
 * Completables, and reads return Flowables built on loaded Realm queries. The stream of all
 * messages is assembled once in the constructor, so every getAllMessages call returns that same
 * Flowable.
 */
package app.messaging.system.impl.realm;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import app.query.Query;
import h.d.a.m.id.IdGenerator;
import app.messaging.query.SystemMessage;
import app.messaging.query.SystemMessageQuery;
import app.messaging.query.SystemMessageRepository;

import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.List;

import io.reactivex.Completable;

public final class RealmSystemMessageRepository implements SystemMessageRepository {
    private final IdGenerator keyProvider;
    private final Flowable<? extends SystemMessage> messages;
    private final Realm realm;

    public RealmSystemMessageRepository(Realm realm, IdGenerator idGenerator) {
        this.realm = realm;
        this.keyProvider = idGenerator;
        // Loaded messages sorted by date, without repeated ids.
        Flowable distinctMessages = RealmRxQueryKt.loadedFlowable(SystemMessageQueriesKt.sortedByDateAscending(SystemMessageQueriesKt.queryAllSystemMessages(realm))).switchMap(LoadedMessagesMapper.INSTANCE).distinct(new FunctionAdapter(SystemMessageIdProperty.idProperty));
        this.messages = distinctMessages;
    }

    @Override // app.messaging.query.SystemMessageRepository
    public Completable newMessage(MessageType messageType, String payload, ConversationConflictPolicy conversationConflictPolicy) {
        // The id and the timestamp are chosen inside SaveMessageTransaction when the transaction
        // runs, not at this call.
        return RealmExtensionsKt.executeTransactionCompletable(this.realm, new SaveMessageTransaction(this.keyProvider, messageType, payload, conversationConflictPolicy));
    }

    @Override // app.messaging.query.SystemMessageRepository
    public Flowable<? extends List<SystemMessage>> queryMessages(Query<SystemMessageQuery> query) {
        // Composes the criteria into a Realm query and wraps it with loadedFlowable; the raw cast
        // returns the Realm result type as the interface's list type.
        return (Flowable) RealmRxQueryKt.loadedFlowable(SystemMessageQueriesKt.querySystemMessages(this.realm, query));
    }

    @Override // app.messaging.query.SystemMessageRepository
    public Completable deleteMessage(String id) {
        return RealmExtensionsKt.executeTransactionCompletable(this.realm, new DeleteSystemMessageTransaction(id));
    }

    @Override // app.messaging.query.SystemMessageRepository
    public Flowable<? extends SystemMessage> getAllMessages() {
        return this.messages;
    }
}
