/*
 * Runs the conversation repository against a private Realm. The conversation source and the
 * message repository share that Realm, and the remote source is built with nulls. The first test
 * takes one conversation through read, mute, unmute, listing and deletion, blocking on each Rx
 * result before asserting. The second test saves the same incoming reply twice on a muted
 * conversation and checks that the second save reports no change, counts one unread message,
 * leaves the mute on and becomes the last message.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.messaging.repository.ConversationUpdateResult;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.remote.RemoteConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.message.MessageDTO;
import com.gmail.legendaryquotesapp.io.messaging.message.impl.MessageRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.model.RealmMessageDatabase;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Date;
import java.util.UUID;
import org.junit.Test;

/** The inbox, the viewer and reply notifications on the local store: a conversation is read, muted and unmuted, then deleted by the inbox. */
public class ConversationRepositoryImplTest {
    /**
     * A random name gives each test instance its own store. JUnit creates a new instance for each
     * test method, so the tests share no rows.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    /**
     * The conversation and message stores sit on the same Realm, so a reply saved through this
     * repository is what the last-message query reads back.
     */
    private final ConversationRepositoryImpl repository =
            new ConversationRepositoryImpl(new RealmConversationDataSource(realm), new RemoteConversationDataSource(null, null),
            new MessageRepositoryImpl(new RealmMessageDatabase(realm)));

    @Test
    public void conversationIsReadMutedUnmutedAndDeleted() {
        Date now = new Date();
        // blockingAwait waits for the save to finish, so every query below sees the stored
        // conversation.
        repository.saveConversation(new ConversationDTO("c1", "u1", ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING,
                "topic", now, now, 3, false)).blockingAwait();
        assertFalse(repository.isConversationMuted("c1").blockingGet());

        repository.markConversationAsRead("c1").blockingAwait();
        // observeConversation yields an Option. orNull unwraps it here because the conversation is
        // known to exist.
        assertEquals(0, repository.observeConversation("c1").blockingGet().orNull().getUnreadCount());

        // The toggle returns the new state: a conversation saved unmuted reads true after one
        // toggle and false after a second.
        assertTrue(repository.toggleConversationMuted("c1").blockingGet());
        assertTrue(repository.isConversationMuted("c1").blockingGet());
        repository.toggleConversationMuted("c1").blockingGet();
        assertFalse(repository.isConversationMuted("c1").blockingGet());

        assertEquals(1, repository.getConversationsByUser("u1").blockingFirst().size());
        repository.deleteConversation("c1").blockingAwait();
        // After deletion the lookup yields an empty Option rather than an error.
        assertFalse(repository.observeConversation("c1").blockingGet().isDefined());
    }

    @Test
    public void newIncomingReplyCountsAsUnreadOnceAndKeepsMute() {
        Date now = new Date();
        ConversationDTO conversation = new ConversationDTO("c2", "u1", ConversationType.FEEDBACK, ConversationStatus.FEEDBACK_PENDING,
                "topic", now, now, 0, false);
        repository.saveConversation(conversation).blockingAwait();
        // The conversation is muted before the reply arrives, so the final check shows that a
        // reply does not clear the mute.
        repository.toggleConversationMuted("c2").blockingGet();
        MessageDTO reply = new MessageDTO("m1", "c2", now, false, "Thanks!");

        ConversationUpdateResult first = repository.saveMessageUpdate(conversation, reply).blockingGet();
        // The identical reply is saved a second time. Its result must report no change.
        ConversationUpdateResult again = repository.saveMessageUpdate(conversation, reply).blockingGet();

        assertTrue(first.isMessageChanged());
        assertFalse(again.isMessageChanged());
        // One, not two: the repeated save changed nothing, so the reply is counted as unread only
        // once.
        assertEquals(1, repository.observeConversation("c2").blockingGet().orNull().getUnreadCount());
        assertTrue(repository.isConversationMuted("c2").blockingGet());
        // The map is keyed by conversation id and holds the newest message of each conversation
        // belonging to user u1.
        assertEquals("m1", repository.getLastMessagesByConversationIdsForUser("u1").blockingFirst().get("c2").getId());
    }
}
