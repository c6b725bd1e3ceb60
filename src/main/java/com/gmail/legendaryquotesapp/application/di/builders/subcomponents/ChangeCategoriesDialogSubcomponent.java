/*
 * Injects ChangeCategoriesDialog's members. Factory.create receives the dialog and returns an
 * injector bound to it.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.category.viewmodel.ChangeCategoriesDialog;

import dagger.android.AndroidInjector;

public interface ChangeCategoriesDialogSubcomponent extends AndroidInjector<ChangeCategoriesDialog> {
    interface Factory extends AndroidInjector.Factory<ChangeCategoriesDialog> {
    }
}
