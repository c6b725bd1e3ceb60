package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorAddMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Binds EditorAddMenuFragment despite the interface name; the type argument decides what gets
 * injected.
 */
public interface HomeScreenProvider extends AndroidInjector<EditorAddMenuFragment> {
    interface Factory extends AndroidInjector.Factory<EditorAddMenuFragment> {
    }
}
