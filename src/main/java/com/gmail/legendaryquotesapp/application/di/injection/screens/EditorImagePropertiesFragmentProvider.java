/*
 * Injector for EditorImagePropertiesFragment. Its Factory receives the image properties fragment
 * instance and returns the injector that sets its members.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.EditorImagePropertiesFragment;

import dagger.android.AndroidInjector;

public interface EditorImagePropertiesFragmentProvider extends AndroidInjector<EditorImagePropertiesFragment> {
    interface Factory extends AndroidInjector.Factory<EditorImagePropertiesFragment> {}
}
