package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.modals.editnote.EditNoteModal;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent injecting EditNoteModal; EditNoteModalSubcomponent also targets this
 * type.
 */
public interface EditNoteMembersInjector extends AndroidInjector<EditNoteModal> {
    interface Factory extends AndroidInjector.Factory<EditNoteModal> {
    }
}
