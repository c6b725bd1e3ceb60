/*
 * Declares the system messaging operations: starting the background streams, listing stored
 * message ids by type, processing stored messages by id and enqueuing new ones.
 * SystemMessengerDefaults supplies KEEP when the conflict policy is omitted.
 */
package app.messaging.system;

import app.MessageType;
import app.data.messaging.repository.ConversationConflictPolicy;

import java.util.List;

import io.reactivex.Completable;

import io.reactivex.Flowable;

public interface SystemMessenger {
  void subscribe();

  Flowable<? extends List<String>> loadMessageIds(final MessageType messageType);

  Completable processById(final String messageId);

  void enqueue(final MessageType key, final Object payload,
      final ConversationConflictPolicy policy);

  final class SystemMessengerDefaults {
    public static void enqueue(SystemMessenger messenger, MessageType key, Object payload,
        ConversationConflictPolicy policy, int mask, Object marker) {
      // A non-null marker is rejected before any default applies; with mask 4 and a null policy
      // the call becomes enqueue(key, payload, KEEP).
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: "
                + "enqueue");
      }

      // mask bit 0x4 marks an omitted policy argument
      if ((mask & 4) != 0) policy = ConversationConflictPolicy.KEEP;

      messenger.enqueue(key, payload, policy);
    }
  }
}
