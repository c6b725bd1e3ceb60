package com.gmail.legendaryquotesapp.presentation.screens.message;

/**
 * One-shot effects of the message viewer.
 */
public abstract class MessageViewerViewEffects {
    private MessageViewerViewEffects() {
    }

    /** The viewer is to be closed. */
    public static final class DismissEffect extends MessageViewerViewEffects {
        public static final DismissEffect INSTANCE = new DismissEffect();

        private DismissEffect() {
        }
    }
}
