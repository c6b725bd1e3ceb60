package com.gmail.legendaryquotesapp.io.messaging.conversation.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.remote.RemoteConversationDataSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Date;
import java.util.UUID;
import org.junit.Test;

/** Jobs K2 and K3 on the local store: a conversation is read, muted and unmuted, then deleted by the inbox. */
public class ConversationRepositoryImplTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final ConversationRepositoryImpl repository =
            new ConversationRepositoryImpl(new RealmConversationDataSource(realm), new RemoteConversationDataSource(null, null), null);

    @Test
    public void conversationIsReadMutedUnmutedAndDeleted() {
        Date now = new Date();
        repository.saveConversation(new ConversationDTO("c1", "u1", ConversationType.QUESTION, ConversationStatus.FEEDBACK_PENDING,
                "topic", now, now, 3, false)).blockingAwait();
        assertFalse(repository.isConversationMuted("c1").blockingGet());

        repository.markConversationAsRead("c1").blockingAwait();
        assertEquals(0, repository.observeConversation("c1").blockingGet().orNull().getUnreadCount());

        assertTrue(repository.toggleConversationMuted("c1").blockingGet());
        assertTrue(repository.isConversationMuted("c1").blockingGet());
        repository.toggleConversationMuted("c1").blockingGet();
        assertFalse(repository.isConversationMuted("c1").blockingGet());

        assertEquals(1, repository.getConversationsByUser("u1").blockingFirst().size());
        repository.deleteConversation("c1").blockingAwait();
        assertFalse(repository.observeConversation("c1").blockingGet().isDefined());
    }
}
