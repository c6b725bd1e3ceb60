/*
 * Injector for EditorIconStyleFragment: the nested Factory's create takes one fragment instance
 * and returns an injector that fills its members on inject.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style.EditorIconStyleFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditorIconStyleFragment.
 */
public interface EditorIconStyleFragmentProvider extends AndroidInjector<EditorIconStyleFragment> {
    interface Factory extends AndroidInjector.Factory<EditorIconStyleFragment> {}
}
