/*
 * Supplies the three onboarding descriptors, each a new ModuleData around one fragment provider.
 * Login, theme selection and category selection take leading numbers 0, 1 and 2.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment.CategorySelectionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.login.LoginFragment;
import com.gmail.legendaryquotesapp.presentation.modules.onboardingtheme.ThemeSelectionFragment;
import javax.inject.Provider;

public final class OnboardingModule {

  public ModuleData provideCategoriesSelectionModule(Provider<CategorySelectionFragment> onboardingCategoriesSelectionFragmentProvider) {
    // All three pass 0 as the second argument and null as the last. The favorites descriptors
    // instead pass a title resource and a FavoriteModuleId name.
    return new ModuleData(2,
        0, onboardingCategoriesSelectionFragmentProvider, null
    );
  }

  public ModuleData provideLoginModule(Provider<LoginFragment> onboardingLoginFragmentProvider) {
    return new ModuleData(0,
        0, onboardingLoginFragmentProvider, null);
  }

    public ModuleData provideThemeSelectionModule(Provider<ThemeSelectionFragment> onboardingThemeSelectionFragmentProvider) {
        return new ModuleData(1, 0, onboardingThemeSelectionFragmentProvider, null);
    }
}
