/*
 * Injector for ImageStyleFragment: Factory.create takes one fragment instance and returns an
 * injector whose inject fills that fragment's members.
 */
package com.gmail.legendaryquotesapp.application.di.injection.screens;

import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2.ImageStyleFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ImageStyleFragment.
 */
public interface ImageStyleFragmentProvider extends AndroidInjector<ImageStyleFragment> {
    interface Factory extends AndroidInjector.Factory<ImageStyleFragment> {}
}
