/*
 * Checks MessageViewerViewModel against a ConversationRepositoryImpl backed by Realm. A
 * conversation is saved first. Selecting it in the view model fills the topic and mute state, and
 * the unread count stored in the repository drops to zero. Toggling mute is then visible both in
 * the repository and in the view state.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.remote.RemoteConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.repository.ConversationRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.impl.MessageRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.model.RealmMessageDatabase;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Date;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A conversation is opened (and so read), shown with its topic, then muted from the viewer. */
@RunWith(RobolectricTestRunner.class)
public class MessageViewerViewModelTest {
    /**
     * A random Realm file name keeps each test instance's conversations apart.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    /**
     * The remote source gets null for both constructor arguments; the checks below read only from
     * the Realm-backed sources.
     */
    private final ConversationRepositoryImpl repository = new ConversationRepositoryImpl(new RealmConversationDataSource(realm),
            new RemoteConversationDataSource(null, null), new MessageRepositoryImpl(new RealmMessageDatabase(realm)));

    @Test
    public void openedConversationIsReadAndCanBeMuted() {
        Date now = new Date();
        // Saved before the view model exists; blockingAwait waits until it is written.
        repository.saveConversation(new ConversationDTO("c1", "u1", ConversationType.BUG_REPORT, ConversationStatus.FEEDBACK_PENDING,
                "Crash on start", now, now, 2, false)).blockingAwait();
        MessageViewerViewModel viewModel = new MessageViewerViewModel(repository);

        viewModel.selectConversation("c1");
        // Drains the main looper so the state posted for the selected conversation is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Crash on start", viewModel.getViewState().getValue().getTopic());
        assertFalse(viewModel.getViewState().getValue().isMuted());
        // The count is read from the repository rather than the view state, so opening the
        // conversation must have written zero back to storage.
        assertEquals(0, repository.observeConversation("c1").blockingGet().orNull().getUnreadCount());

        viewModel.toggleMute();
        // Idles again so the mute change reaches the view state before both checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(repository.isConversationMuted("c1").blockingGet());
        assertTrue(viewModel.getViewState().getValue().isMuted());
    }
}
