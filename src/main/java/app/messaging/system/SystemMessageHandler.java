/*
 * Stores queued system messages and delivers stored ones. enqueue only publishes to the
 * intermediate bus. subscribe starts two streams: one writes each bus message to the repository,
 * the other hands every stored message to the distributer and then deletes it. loadMessageIds
 * lists stored ids of one type, and processById runs chosen stored messages through the same
 * distribute-then-delete step.
 */
package app.messaging.system;

import app.MessageType;
import app.query.Query;
import app.messaging.query.IntermediateMessageBus;
import app.messaging.query.IntermediateSystemMessage;
import app.messaging.query.SystemMessage;
import app.messaging.query.SystemMessageQuery;
import app.messaging.query.SystemMessageRepository;
import app.data.messaging.repository.ConversationConflictPolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.gmail.legendaryquotesapp.services.messaging.MessageDistributer;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import io.reactivex.Flowable;

public final class SystemMessageHandler implements SystemMessenger {
  private final IntermediateMessageBus systemMessageQueue;
  private final SystemMessageRepository systemMessagesRepository;
  private final MessageDistributer messageDistributer;

  public SystemMessageHandler(IntermediateMessageBus systemMessageQueue,
      SystemMessageRepository systemMessagesRepository, MessageDistributer messageDistributer) {
    super();
    this.systemMessageQueue = systemMessageQueue;
    this.systemMessagesRepository = systemMessagesRepository;
    this.messageDistributer = messageDistributer;
  }

  /**
   * Concatenation keeps the order: deletion starts only after distribution completes, so a failed
   * distribution skips the delete and leaves the message stored.
   */
  private Completable handleMessage(SystemMessage systemMessage) {
    Completable handling = Completable.concatArray(
        messageDistributer.distribute(systemMessage.getKey(), systemMessage.getPayload()),
        systemMessagesRepository.deleteMessage(systemMessage.getId()));
    return handling;
  }

  /**
   * Filters on the type string alone, with no ids; each list the repository emits is mapped to its
   * ids.
   */
  @Override
  public Flowable<? extends List<String>> loadMessageIds(final MessageType messageKey) {
    // the int arguments are Kotlin default-argument masks, the trailing nulls their markers
    Flowable messageIds = systemMessagesRepository.queryMessages(new Query.SingleQuery<>(
        new SystemMessageQuery(null, new String[] { messageKey.getType() }), null, 0L, 6, null))
        .map(MessageIdMapper.INSTANCE);
    return messageIds;
  }

  @Override
  public void subscribe() {
    // concatMapCompletable finishes each write before taking the next bus message, so messages are
    // stored in arrival order.
    Flowable messages = systemMessageQueue.getMessages();
    messages.concatMapCompletable(new Function<IntermediateSystemMessage, CompletableSource>() {
      @Override
      public final Completable apply(IntermediateSystemMessage message) {
        return systemMessagesRepository.newMessage(message.getKey(), message.getPayload(), message.getPolicy());
      }
    }).subscribe();
    // onErrorComplete turns one message's failure into completion, so the stream goes on to later
    // messages instead of terminating.
    messages = systemMessagesRepository.getAllMessages();
    messages.concatMapCompletable(new Function<SystemMessage, CompletableSource>() {
      @Override
      public final Completable apply(SystemMessage message) {
        return handleMessage(message).onErrorComplete();
      }
    }).subscribe();
  }

  /**
   * firstOrError uses only the first emitted list and errors if the query completes empty.
   * mergeDelayError reports errors only after every handling finishes, and it completes at once
   * for an empty list.
   */
  @Override
  public Completable processById(String messageId) {
    // the int arguments are Kotlin default-argument masks, the trailing nulls their markers
    Completable processing = systemMessagesRepository.queryMessages(new Query.SingleQuery<>(
        new SystemMessageQuery(new String[] { messageId }, null), null, 1L, 2, null))
        .firstOrError().flatMapCompletable(new Function<List<? extends SystemMessage>, CompletableSource>() {
      @Override
      public final Completable apply(List<? extends SystemMessage> messages) {
        Collection<Completable> handlings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        Iterator<? extends SystemMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
          handlings.add(handleMessage(iterator.next()));
        }

        return Completable.mergeDelayError(handlings);
      }
    });
    return processing;
  }

  @Override
  public void enqueue(
      final MessageType key,
      final Object payload,
      final ConversationConflictPolicy policy) {
    systemMessageQueue.publish(key, payload, policy);
  }
}
