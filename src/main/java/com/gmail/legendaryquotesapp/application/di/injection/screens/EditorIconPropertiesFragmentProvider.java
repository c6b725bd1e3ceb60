/*
 * Dagger-Android injector for EditorIconPropertiesFragment. The nested Factory turns the icon
 * properties fragment into the injector that fills its dependencies.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state.EditorIconPropertiesFragment;

import dagger.android.AndroidInjector;

public interface EditorIconPropertiesFragmentProvider extends AndroidInjector<EditorIconPropertiesFragment> {
    interface Factory extends AndroidInjector.Factory<EditorIconPropertiesFragment> {}
}
