/*
 * Dagger-Android injector for AuthorInfoFragment. Its Factory takes the fragment and returns the
 * injector that fills its fields.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.AuthorInfoFragment;

import dagger.android.AndroidInjector;

public interface AuthorInfoFragmentSubcomponent extends AndroidInjector<AuthorInfoFragment> {
    interface Factory extends AndroidInjector.Factory<AuthorInfoFragment> {
    }
}
