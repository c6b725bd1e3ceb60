package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.EditorTextStyleFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorTextStyleFragment; the generic argument, not the interface name, selects the
 * target.
 */
public interface HelpScreenProvider extends AndroidInjector<EditorTextStyleFragment> {
    interface Factory extends AndroidInjector.Factory<EditorTextStyleFragment> {}
}
