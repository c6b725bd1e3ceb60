/*
 * Member injector for EditorShapePropertiesFragment; its Factory creates one for a single fragment
 * instance, and inject then fills that fragment's injected members.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorShapePropertiesFragment.
 */
public interface EditorShapePropertiesFragmentProvider extends AndroidInjector<EditorShapePropertiesFragment> {
    interface Factory extends AndroidInjector.Factory<EditorShapePropertiesFragment> {}
}
