/*
 * Member injector for EditorIconColorFragment; the nested Factory builds one per fragment
 * instance, and calling inject fills that fragment's injected fields.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorIconColorFragment.
 */
public interface EditorIconColorFragmentProvider extends AndroidInjector<EditorIconColorFragment> {
    interface Factory extends AndroidInjector.Factory<EditorIconColorFragment> {}
}
