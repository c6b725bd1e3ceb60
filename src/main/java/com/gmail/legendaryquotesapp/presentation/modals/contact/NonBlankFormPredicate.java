package com.gmail.legendaryquotesapp.presentation.modals.contact;

import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

/**
 * Maps a form to whether its message is present and not blank.
 */
final class NonBlankFormPredicate implements Function<ContactForm, Boolean> {
    public static final NonBlankFormPredicate INSTANCE = new NonBlankFormPredicate();

    @Override
    public Boolean apply(ContactForm form) {
        // A null message counts as blank, so the default form maps to false.
        String message = form.getMessage();
        return message != null ? !StringsKt.isBlank(message) : false;
    }
}
