package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFabMenuFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorFabMenuFragment; the interface name does not reflect the bound fragment.
 */
public interface SearchScreenProvider extends AndroidInjector<EditorFabMenuFragment> {
    interface Factory extends AndroidInjector.Factory<EditorFabMenuFragment> {}
}
