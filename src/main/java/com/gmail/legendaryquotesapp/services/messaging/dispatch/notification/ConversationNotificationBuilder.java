/*
 * Builds the Android notification shown when a conversation or its messages change. build chooses
 * a title and body text from the Conversation, the optional new Message and the
 * ConversationUpdateResult flags. It then sets the channel, privacy and auto-cancel, and a tap
 * target that opens the message viewer for that conversation. The message-changed flag drives
 * three choices: the message text as body, the new-message title, and the expandable big-text
 * style.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import com.gmail.legendaryquotesapp.presentation.screens.message.MessageViewerActivity;

import app.data.messaging.repository.ConversationUpdateResult;

import kotlin.NoWhenBranchMatchedException;

public final class ConversationNotificationBuilder {
    private final Context context;

    public ConversationNotificationBuilder(Context context) {
        this.context = context;
    }

    /**
     * Body text precedence: the new message's content when it is non-null and the message flag is
     * set; otherwise a generic line if the conversation flag is clear; otherwise a line picked by
     * conversation status. For example, with no message and only the conversation flag set, a
     * FEEDBACK_RESOLVED conversation gets the resolved description.
     */
    private final String getContentText(Conversation conversation, Message newMeaasge, Context context, ConversationUpdateResult conversationUpdate) {
        final String newMessageContent = (newMeaasge != null) ? newMeaasge.getContent() : null;
        if (newMessageContent != null && conversationUpdate.isMessageChanged()) {
            return newMessageContent;
        } else if (!conversationUpdate.isConversationChanged()) {
            final String generic = context.getString(R.string.notification_messaging_update_content_generic);
            return generic;
        } else {
            final ConversationStatus status = conversation.getStatus();
            switch (status) {
                case NONE:
                    return context.getString(R.string.notification_messaging_update_content_generic);
                case FEEDBACK_PENDING:
                    return context.getString(R.string.notification_messaging_update_content_description_pending);
                case FEEDBACK_RESOLVED:
                    return context.getString(R.string.notification_messaging_update_content_description_resolved);
                default:
                    // Reached only by a status value outside the three listed cases.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * A non-null topic always becomes the title; otherwise the conversation type and the message
     * flag pick a string resource.
     */
    private final String getTitle(Conversation conversation, Context context, ConversationUpdateResult conversationUpdate) {
        final String conversationTopic = conversation.getTopic();
        if (conversationTopic != null) {
            return conversationTopic;
        } else {
            final ConversationType conversationType = conversation.getType();
            final int titleID;
            switch (conversationType) {
                case FEEDBACK:
                case QUESTION:
                case FEATURE_REQUEST:
                case BUG_REPORT:
                case OTHER:
                    // For the five listed types, a changed message gives the new-message title and
                    // anything else gives the status title; for example, QUESTION with only the
                    // conversation flag set gets the status title.
                    if (conversationUpdate.isMessageChanged()) {
                        titleID = R.string.notification_messaging_update_new_message_title;
                    } else {
                        titleID = R.string.notification_messaging_update_status_title;
                    }
                    break;
                default:
                    // Any type not listed above falls back to the generic title, whatever the
                    // flags are.
                    titleID = R.string.notification_messaging_update_generic_title;
                    break;
            }
            final String title = context.getString(titleID);
            return title;
        }
    }

    public final Notification build(Conversation conversation, Message newMessage, ConversationUpdateResult conversationUpdate) {
        final Context context = this.context;
        final String contentText = getContentText(conversation, newMessage, context, conversationUpdate);

        // The notification is posted on the "lq_main_notifications" channel id.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "lq_main_notifications");
        builder.setSmallIcon(R.drawable.ic_baseline_message_24);
        builder.setContentTitle(getTitle(conversation, context, conversationUpdate));
        builder.setContentText(contentText);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setCategory("status");
        // Private visibility hides the content on a secure lock screen, and auto-cancel removes
        // the notification once it is tapped.
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        builder.setAutoCancel(true);

        // Tapping the notification opens MessageViewerActivity for this conversation's id through
        // the pending intent it builds.
        final PendingIntent messagingIntent = MessageViewerActivity.Companion.createPendingIntent(context, conversation.getId());
        builder.setContentIntent(messagingIntent);

        // The big-text style lets a long new message expand past one line; status-only updates
        // keep the default collapsed layout.
        if (conversationUpdate.isMessageChanged()) {
            final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(contentText);
            builder.setStyle(style);
        }

        final Notification notification = builder.build();
        return notification;
    }

}
