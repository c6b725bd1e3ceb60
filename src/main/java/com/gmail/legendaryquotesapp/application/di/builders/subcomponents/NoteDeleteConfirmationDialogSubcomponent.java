/*
 * Member injector for NoteDeleteConfirmationDialog. The nested Factory is given the dialog and
 * returns the injector that fills it.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.modals.notedelete.NoteDeleteConfirmationDialog;

import dagger.android.AndroidInjector;

public interface NoteDeleteConfirmationDialogSubcomponent extends AndroidInjector<NoteDeleteConfirmationDialog> {
    interface Factory extends AndroidInjector.Factory<NoteDeleteConfirmationDialog> {
    }
}
