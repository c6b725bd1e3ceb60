/*
 * Feedback progress of a conversation, protected from code shrinking by @Keep.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation;

import androidx.annotation.Keep;

@Keep
public enum ConversationStatus {
    NONE,
    FEEDBACK_PENDING,
    FEEDBACK_RESOLVED
}
