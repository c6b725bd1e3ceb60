package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorIconColorFragment; the bound type comes from the generic argument, not the name.
 */
public interface ThemeScreenProvider extends AndroidInjector<EditorIconColorFragment> {
    interface Factory extends AndroidInjector.Factory<EditorIconColorFragment> {}
}
