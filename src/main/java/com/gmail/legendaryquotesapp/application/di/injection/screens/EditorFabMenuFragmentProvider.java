/*
 * Declares the Dagger Android injector type for this fragment.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFabMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorFabMenuFragment.
 */
public interface EditorFabMenuFragmentProvider extends AndroidInjector<EditorFabMenuFragment> {
    /**
     * This Factory creates the injector bound to one EditorFabMenuFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<EditorFabMenuFragment> {}
}
