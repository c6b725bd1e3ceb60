/*
 * Checks NewMessageFilter's decision for one reply by building its inputs by hand. The inputs are
 * a payload parsed from JSON that carries only the notify flag, and a Triple of the update result,
 * an enabled flag and an optional stored conversation. The notifies helper runs one decision, and
 * stored supplies a conversation whose only varying field is its muted flag. Each negative case
 * starts from the notifying one and flips a single input, so it shows that one condition alone
 * blocks the notification.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.messaging.repository.ConversationUpdateResult;
import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;
import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationDTO;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.google.gson.Gson;
import java.util.Date;
import kotlin.Triple;
import org.junit.Test;

/** Reply notification rules: a reply notifies only when something changed, notifications are on, the payload asks for it, and the conversation is not muted. */
public class NewMessageFilterTest {
    private static final ConversationUpdateResult NEW_MESSAGE = new ConversationUpdateResult(false, true);

    private static boolean notifies(boolean notify, ConversationUpdateResult update, boolean enabled, Option<? extends Conversation> stored) {
        // Only the notify field is set from JSON text, so the payload goes through the same Gson
        // parsing as a received one.
        NewMessagePayload payload = new Gson().fromJson("{\"notify\":" + notify + "}", NewMessagePayload.class);
        // The Triple's order is fixed by the filter's input type: update result first, then the
        // enabled flag, then the stored conversation.
        return new NewMessageFilter(payload).test(new Triple<>(update, enabled, stored));
    }

    /**
     * All other conversation fields are constant, so muted is the only thing a caller of this
     * helper varies.
     */
    private static Option<Conversation> stored(boolean muted) {
        return new Some<>(new ConversationDTO("c1", "u1", ConversationType.QUESTION, ConversationStatus.NONE, null,
                new Date(0), new Date(1), 1, muted));
    }

    @Test
    public void newReplyInUnmutedConversationNotifies() {
        assertTrue(notifies(true, NEW_MESSAGE, true, stored(false)));
        // With no stored conversation (None) there is no muted flag to check, and the reply
        // notifies like one in an unmuted conversation.
        assertTrue(notifies(true, NEW_MESSAGE, true, None.INSTANCE));
    }

    @Test
    public void mutedConversationGetsNoNotification() {
        assertFalse(notifies(true, NEW_MESSAGE, true, stored(true)));
    }

    @Test
    public void noNotificationWhenDisabledUnchangedOrNotAsked() {
        assertFalse(notifies(true, NEW_MESSAGE, false, stored(false)));
        assertFalse(notifies(true, new ConversationUpdateResult(false, false), true, stored(false)));
        assertFalse(notifies(false, NEW_MESSAGE, true, stored(false)));
    }
}
