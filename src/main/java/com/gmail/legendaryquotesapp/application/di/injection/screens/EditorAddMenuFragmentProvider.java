/*
 * Member injector for EditorAddMenuFragment; the nested Factory creates one for a given fragment
 * instance, whose inject then fills its members.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorAddMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Binds EditorAddMenuFragment.
 */
public interface EditorAddMenuFragmentProvider extends AndroidInjector<EditorAddMenuFragment> {
    interface Factory extends AndroidInjector.Factory<EditorAddMenuFragment> {
    }
}
