/*
 * Injector for EditorTextColorFragment: Factory.create receives one fragment instance, and the
 * returned injector fills its injected fields and methods on inject.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorTextColorFragment.
 */
public interface EditorTextColorFragmentProvider extends AndroidInjector<EditorTextColorFragment> {
    interface Factory extends AndroidInjector.Factory<EditorTextColorFragment> {}
}
