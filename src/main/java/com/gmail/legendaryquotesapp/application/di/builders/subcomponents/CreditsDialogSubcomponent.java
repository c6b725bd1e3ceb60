/*
 * Member injector for CreditsDialog. Its Factory creates the injector from the dialog being shown.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import presentation.dialog.credits.CreditsDialog;

import dagger.android.AndroidInjector;

public interface CreditsDialogSubcomponent extends AndroidInjector<CreditsDialog> {
    interface Factory extends AndroidInjector.Factory<CreditsDialog> {
    }
}
