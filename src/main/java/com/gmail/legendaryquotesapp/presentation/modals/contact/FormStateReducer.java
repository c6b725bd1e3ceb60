/*
 * Runs for every form that reaches the state builder and sets three builder flags from the form's
 * message and type.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Derives the message errors and the save availability from the form.
 */
final class FormStateReducer extends Lambda<Unit> implements Function2<ContactViewState.Builder, ContactForm, Unit> {
    public static final FormStateReducer INSTANCE = new FormStateReducer();

    FormStateReducer() {
        super(2);
    }

    public final void reduce(ContactViewState.Builder builder, ContactForm form) {
        String message = form.getMessage();
        // A null message counts as not yet entered, so only a present blank message sets the
        // error.
        builder.setEmptyMessageError(message != null ? StringsKt.isBlank(message) : false);
        // The length is counted in UTF-16 chars. 256 sets the error; 255 does not.
        builder.setLongMessageError(form.getMessage() != null && form.getMessage().length() > 255);
        String checkedMessage = form.getMessage();
        // For "Hi" with QUESTION the result is true. The same message with UNDEFINED gives false,
        // and a 256-char message gives false.
        builder.setCanSave(checkedMessage != null
                && !StringsKt.isBlank(checkedMessage)
                && checkedMessage.length() <= 255
                && form.getType() != FeedbackType.UNDEFINED);
    }

    @Override
    public Unit invoke(ContactViewState.Builder builder, ContactForm form) {
        reduce(builder, form);
        return Unit.INSTANCE;
    }
}
