/*
 * Injects CustomizationFragment through Dagger-Android. The nested Factory receives the fragment
 * and yields an injector that fills its dependencies.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationFragment;

import dagger.android.AndroidInjector;

public interface CustomizationFragmentSubcomponent extends AndroidInjector<CustomizationFragment> {
    interface Factory extends AndroidInjector.Factory<CustomizationFragment> {
    }
}
