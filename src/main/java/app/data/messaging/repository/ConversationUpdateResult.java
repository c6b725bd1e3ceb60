package app.data.messaging.repository;

/**
 * What saving a conversation update changed locally: the conversation row, the message, or both.
 */
public final class ConversationUpdateResult {
    private final boolean conversationChanged;
    private final boolean messageChanged;

    public ConversationUpdateResult(boolean conversationChanged, boolean messageChanged) {
        this.conversationChanged = conversationChanged;
        this.messageChanged = messageChanged;
    }

    public final boolean isConversationChanged() {
        return conversationChanged;
    }

    public final boolean isMessageChanged() {
        return messageChanged;
    }
}
