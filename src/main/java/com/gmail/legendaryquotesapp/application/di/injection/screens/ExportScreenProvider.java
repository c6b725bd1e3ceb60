package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorShapePropertiesFragment; the generic argument, not the interface name, selects the
 * target.
 */
public interface ExportScreenProvider extends AndroidInjector<EditorShapePropertiesFragment> {
    interface Factory extends AndroidInjector.Factory<EditorShapePropertiesFragment> {}
}
