/*
 * Dagger-Android injector for ChangeThemeFragment; the nested Factory takes the fragment and
 * returns the injector that fills its members.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import app.ui.changetheme.ChangeThemeFragment;

import dagger.android.AndroidInjector;

public interface ThemeMembersInjector extends AndroidInjector<ChangeThemeFragment> {
    interface Factory extends AndroidInjector.Factory<ChangeThemeFragment> {
    }
}
