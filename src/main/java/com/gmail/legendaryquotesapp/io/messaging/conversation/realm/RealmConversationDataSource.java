package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import arrow.core.Option;
import arrow.core.extensions.list.foldable.ListKFoldableKt;

import app.collections.changes.ObservableCollection;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDB;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;

import java.util.List;

/**
 * Conversation storage on one Realm instance. Its queries and transactions run against that
 * instance, so its thread rules apply.
 */
public final class RealmConversationDataSource implements ConversationDB {
  private final Realm realm;

  public RealmConversationDataSource(Realm realm) {
    this.realm = realm;
  }

  @Override
  public ObservableCollection<? extends List<Conversation>> observeConversationsByUser(String userId) {
    // The trailing false, 1, null are Kotlin default-argument plumbing. The bitmask 1 means the
    // first optional parameter keeps its default, so the passed false is ignored.
    return (ObservableCollection) RealmRxQueryKt.asChangesetCollection(
        ConversationQueriesKt.queryAllConversationsByUpdateTimeWithUserId(realm, userId), false);
  }

  @Override
  public Single<Boolean> toggleConversationMuted(String conversationId) {
    return RealmExtensionsKt.executeForResultAsync(realm, new ToggleMuteFunction(conversationId));
  }

  @Override
  public Completable markConversationAsRead(String id) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new ResetUnreadCountTransaction(id));
  }

  @Override
  public Single<Option<Conversation>> observeConversation(String id) {
    Single<? extends List<ConversationRealm>> conversations =
        RealmRxQueryKt.findAllLoaded(ConversationQueriesKt.queryConversationById(realm, id));
    // Empty result gives None; otherwise the first match is returned. Ids are primary keys, so at
    // most one row matches.
    return conversations.map(list -> (Option<Conversation>) (Option) ListKFoldableKt.firstOption(list));
  }

  @Override
  public Completable reassignConversations(String fromUserId, String toUserId) {
    return RealmExtensionsKt.executeTransactionCompletable(
        realm,
        new ReassignUserIdTransaction(
            fromUserId,
            toUserId
        )
    );
  }

  @Override
  public Single<Boolean> updateStatus(
      String conversationId,
      ConversationStatus status,
      String topic) {
    // A null status is passed through as null, which leaves the stored status unchanged.
    return RealmExtensionsKt.executeForResultAsync(
        realm, new UpdateConversationFunction(conversationId, status != null ? status.toString() : null, topic));
  }

  @Override
  public Flowable<? extends List<Conversation>> getConversationsByUser(String userId) {
    // Unlike observeConversationsByUser, this gives plain list emissions with no changesets.
    return (Flowable) RealmRxQueryKt.loadedFlowable(
        ConversationQueriesKt.queryAllConversationsByUpdateTimeWithUserId(realm, userId));
  }

  @Override
  public Completable saveConversation(Conversation conversation) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new InsertConversationTransaction(conversation));
  }

  @Override
  public Flowable<? extends List<Conversation>> observeActiveConversations(String userId) {
    // Despite the name, "active" here means the conversation has at least one unread message.
    return (Flowable) RealmRxQueryKt.loadedFlowable(ConversationQueriesKt.queryAllUnreadConversationsForUser(realm, userId));
  }

  @Override
  public Completable deleteConversation(String conversationId) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new DeleteConversationTransaction(conversationId));
  }

  @Override
  public Flowable<Option<Conversation>> trackConversation(String conversationId) {
    Flowable<? extends List<ConversationRealm>> conversations =
        RealmRxQueryKt.loadedFlowable(ConversationQueriesKt.queryConversationById(realm, conversationId));
    return conversations.map(list -> (Option<Conversation>) (Option) ListKFoldableKt.firstOption(list));
  }
}
