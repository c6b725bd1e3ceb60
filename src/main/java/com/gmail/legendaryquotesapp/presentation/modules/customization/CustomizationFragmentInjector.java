/*
 * Sets the modules builder provider on a CustomizationFragment by writing the fragment's field
 * directly.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import com.gmail.legendaryquotesapp.application.di.PresentationModulesComponent;
import javax.inject.Provider;

public final class CustomizationFragmentInjector {
    /**
     * Stores the provider itself, not a builder taken from it.
     */
    public static void setModulesBuilder(CustomizationFragment customizationFragment, Provider<PresentationModulesComponent.Builder> provider) {
        customizationFragment.customizationModulesProvider = provider;
    }
}
