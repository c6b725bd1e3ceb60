/*
 * Declares member injection for CategoryQuotesFragment. It adds nothing to AndroidInjector beyond
 * fixing the target type.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.CategoryQuotesFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects CategoryQuotesFragment.
 */
public interface CategoryQuotesFragmentSubcomponent extends AndroidInjector<CategoryQuotesFragment> {
    /**
     * Creates this injector for a given fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<CategoryQuotesFragment> {
    }
}
