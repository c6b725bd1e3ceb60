/*
 * Dagger-Android injector for HomeFragment, built through the nested Factory from the fragment
 * instance whose members it then fills.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeMembersInjector extends AndroidInjector<HomeFragment> {
    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
}
