/*
 * Declares member injection for BlockedQuotesFragment. It adds nothing to AndroidInjector beyond
 * fixing the target type.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.blockedquotes.BlockedQuotesFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects BlockedQuotesFragment.
 */
public interface BlockedQuotesFragmentSubcomponent extends AndroidInjector<BlockedQuotesFragment> {
    /**
     * Creates this injector for a given fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<BlockedQuotesFragment> {
    }
}
