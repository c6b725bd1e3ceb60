/*
 * Member injector for EditorTextStyleFragment; the nested Factory makes one per fragment instance,
 * and its inject call fills that fragment's injected members.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.EditorTextStyleFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorTextStyleFragment.
 */
public interface EditorTextStyleFragmentProvider extends AndroidInjector<EditorTextStyleFragment> {
    interface Factory extends AndroidInjector.Factory<EditorTextStyleFragment> {}
}
