package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.CategoryQuotesFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects CategoryQuotesFragment, whatever its name suggests
 * about locales.
 */
public interface LocaleMembersInjector extends AndroidInjector<CategoryQuotesFragment> {
    interface Factory extends AndroidInjector.Factory<CategoryQuotesFragment> {
    }
}
