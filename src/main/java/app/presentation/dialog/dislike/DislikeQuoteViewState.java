/*
 * An immutable snapshot the dislike dialog is drawn from: the author's name, whether blocking the
 * author is ticked, the message length limit and whether it is exceeded, and whether the dislike
 * is being sent. Each value is set once by the constructor and only read through the getters.
 */
package app.presentation.dialog.dislike;

/**
 * State of the dislike dialog. A message max length of -1 means no limit.
 */
public final class DislikeQuoteViewState {
    private final String authorName;
    private final boolean blockAuthorChecked;
    private final int messageMaxLength;
    /**
     * This flag is stored as given and not worked out from messageMaxLength here, so whoever
     * builds the state keeps the two consistent.
     */
    private final boolean messageTooLong;
    private final boolean loading;

    public DislikeQuoteViewState(String authorName, boolean blockAuthorChecked, int messageMaxLength,
                                 boolean messageTooLong, boolean loading) {
        this.authorName = authorName;
        this.blockAuthorChecked = blockAuthorChecked;
        this.messageMaxLength = messageMaxLength;
        this.messageTooLong = messageTooLong;
        this.loading = loading;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final boolean isBlockAuthorChecked() {
        return blockAuthorChecked;
    }

    public final int getMessageMaxLength() {
        return messageMaxLength;
    }

    public final boolean isMessageTooLong() {
        return messageTooLong;
    }

    public final boolean isLoading() {
        return loading;
    }
}
