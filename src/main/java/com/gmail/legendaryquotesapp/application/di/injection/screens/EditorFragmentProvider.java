/*
 * Injects the editor's EditorFragment. Its Factory takes the fragment being created and yields an
 * injector for it.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFragment;

import dagger.android.AndroidInjector;

public interface EditorFragmentProvider extends AndroidInjector<EditorFragment> {
    interface Factory extends AndroidInjector.Factory<EditorFragment> {}
}
