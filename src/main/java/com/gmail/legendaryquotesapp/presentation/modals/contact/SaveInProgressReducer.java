/*
 * Copies each savingInProgress value into the builder's isSaveInProgress flag. The view state
 * therefore reads true while a send is running.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SaveInProgressReducer extends Lambda<Unit>
        implements Function2<ContactViewState.Builder, Boolean, Unit> {
    public static final SaveInProgressReducer INSTANCE = new SaveInProgressReducer();

    SaveInProgressReducer() {
        super(2);
    }

    public final void applySaveInProgress(ContactViewState.Builder builder, Boolean inProgress) {
        // The Boolean is unboxed, so a null value throws NullPointerException.
        builder.setSaveInProgress(inProgress);
    }

    @Override
    public Unit invoke(ContactViewState.Builder builder, Boolean inProgress) {
        applySaveInProgress(builder, inProgress);
        return Unit.INSTANCE;
    }
}
