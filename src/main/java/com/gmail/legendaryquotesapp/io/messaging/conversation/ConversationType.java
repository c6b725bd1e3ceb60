/*
 * Kind of conversation, protected from code shrinking by @Keep.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation;

import androidx.annotation.Keep;

@Keep
public enum ConversationType {
    NONE,
    FEEDBACK,
    QUESTION,
    FEATURE_REQUEST,
    BUG_REPORT,
    BROADCAST,
    OTHER
}
