/*
 * Dagger-Android injector for EditorTextPropertiesFragment. The nested Factory is given the text
 * properties fragment and returns an injector bound to it.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesFragment;

import dagger.android.AndroidInjector;

public interface EditorTextPropertiesFragmentProvider extends AndroidInjector<EditorTextPropertiesFragment> {
    interface Factory extends AndroidInjector.Factory<EditorTextPropertiesFragment> {}
}
