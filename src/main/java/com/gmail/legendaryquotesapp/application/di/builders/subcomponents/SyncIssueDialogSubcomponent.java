/*
 * Dagger-Android injector for SyncIssueDialog. Its Factory makes the injector from the dialog
 * instance.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.profile.syncissue.SyncIssueDialog;

import dagger.android.AndroidInjector;

public interface SyncIssueDialogSubcomponent extends AndroidInjector<SyncIssueDialog> {
    interface Factory extends AndroidInjector.Factory<SyncIssueDialog> {
    }
}
