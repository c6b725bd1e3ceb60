/*
 * Declares member injection for BlockedAuthorsFragment. It adds nothing to AndroidInjector beyond
 * fixing the target type.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.blockedauthors.BlockedAuthorsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects BlockedAuthorsFragment.
 */
public interface BlockedAuthorsFragmentSubcomponent extends AndroidInjector<BlockedAuthorsFragment> {
    /**
     * Creates this injector for a given fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<BlockedAuthorsFragment> {
    }
}
