package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

/**
 * One-shot effects of the full-screen tips view.
 */
public abstract class ObleLiaViewEffects {
    private ObleLiaViewEffects() {
    }

    /** The close button was tapped: the screen finishes. */
    public static final class Finish extends ObleLiaViewEffects {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }
}
