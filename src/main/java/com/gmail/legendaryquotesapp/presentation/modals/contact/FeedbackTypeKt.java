/*
 * Maps each FeedbackType to the ConversationType of the same meaning, with UNDEFINED mapped to
 * NONE. ContactViewModel.send uses it to choose the type of the conversation it creates.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;

import kotlin.NoWhenBranchMatchedException;

public final class FeedbackTypeKt {
    public static final ConversationType toConversationType(FeedbackType feedbackType) {
        ConversationType type;
        // A switch on a null enum value throws NullPointerException before any case runs.
        switch (feedbackType) {
            case UNDEFINED:
                type = ConversationType.NONE;
                break;
            case FEEDBACK:
                type = ConversationType.FEEDBACK;
                break;
            case QUESTION:
                type = ConversationType.QUESTION;
                break;
            case FEATURE_REQUEST:
                type = ConversationType.FEATURE_REQUEST;
                break;
            case BUG_REPORT:
                type = ConversationType.BUG_REPORT;
                break;
            case OTHER:
                type = ConversationType.OTHER;
                break;
            default:
                // Cannot be reached with the six constants handled above; it is reached only if
                // FeedbackType gets a constant with no case here.
                throw new NoWhenBranchMatchedException();
        }
        return type;
    }
}
