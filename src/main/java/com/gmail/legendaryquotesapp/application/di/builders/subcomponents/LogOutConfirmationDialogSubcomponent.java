/*
 * Injects LogOutConfirmationDialog's fields. Factory.create takes the dialog and builds the
 * injector for that instance.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.modals.logout.LogOutConfirmationDialog;

import dagger.android.AndroidInjector;

public interface LogOutConfirmationDialogSubcomponent extends AndroidInjector<LogOutConfirmationDialog> {
    interface Factory extends AndroidInjector.Factory<LogOutConfirmationDialog> {
    }
}
