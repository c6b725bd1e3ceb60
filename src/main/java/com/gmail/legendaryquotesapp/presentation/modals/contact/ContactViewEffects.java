package com.gmail.legendaryquotesapp.presentation.modals.contact;

/**
 * One-shot effects of the contact modal.
 */
public abstract class ContactViewEffects {
    private ContactViewEffects() {
    }

    /** The form was submitted; the modal closes without asking. */
    public static final class DismissEffect extends ContactViewEffects {
        public static final DismissEffect INSTANCE = new DismissEffect();

        private DismissEffect() {
        }
    }

    /** The user cancelled; the modal closes, asking first when there is a draft. */
    public static final class CloseEffect extends ContactViewEffects {
        public static final CloseEffect INSTANCE = new CloseEffect();

        private CloseEffect() {
        }
    }

    /** The conversation could not be created on the server. */
    public static final class SaveErrorEffect extends ContactViewEffects {
        public static final SaveErrorEffect INSTANCE = new SaveErrorEffect();

        private SaveErrorEffect() {
        }
    }

    /** The conversation was created; the modal thanks the user and closes. */
    public static final class SaveSuccessEffect extends ContactViewEffects {
        public static final SaveSuccessEffect INSTANCE = new SaveSuccessEffect();

        private SaveSuccessEffect() {
        }
    }
}
