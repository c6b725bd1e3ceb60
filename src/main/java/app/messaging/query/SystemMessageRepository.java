/*
 * Contract for storing and deleting messages and for reading them back, either as a stream of all
 * messages or as lists that match a Query of SystemMessageQuery criteria.
 */
package app.messaging.query;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;
import app.query.Query;

import io.reactivex.Flowable;

import java.util.List;

import io.reactivex.Completable;

public interface SystemMessageRepository {

    public static final class DefaultImpls {
        /**
         * Applies the default policy argument: if bit 4 of the mask is set, the passed policy is
         * dropped and KEEP is used before delegating. A non-null marker means a super call, and
         * that call is rejected with UnsupportedOperationException.
         */
        public static Completable newMessage$default(SystemMessageRepository systemMessageRepository, MessageType messageType, String payload, ConversationConflictPolicy conversationConflictPolicy, int defaultsMask, Object superCallMarker) {
            if (superCallMarker == null) {
                if ((defaultsMask & 4) != 0) {
                    conversationConflictPolicy = ConversationConflictPolicy.KEEP;
                }
                return systemMessageRepository.newMessage(messageType, payload, conversationConflictPolicy);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newMessage");
        }
    }

    Completable deleteMessage(String id);

    Flowable<? extends SystemMessage> getAllMessages();

    Completable newMessage(MessageType messageType, String payload, ConversationConflictPolicy conversationConflictPolicy);

    Flowable<? extends List<SystemMessage>> queryMessages(Query<SystemMessageQuery> query);
}
