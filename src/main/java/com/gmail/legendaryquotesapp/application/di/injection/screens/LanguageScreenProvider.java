package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorTextColorFragment; the generic argument, not the interface name, selects the
 * target.
 */
public interface LanguageScreenProvider extends AndroidInjector<EditorTextColorFragment> {
    interface Factory extends AndroidInjector.Factory<EditorTextColorFragment> {}
}
