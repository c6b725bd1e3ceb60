/*
 * Declares the injector for ThemeSelectionFragment, whose nested Builder is the
 * AndroidInjector.Factory producing that injector per fragment.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding;

import com.gmail.legendaryquotesapp.presentation.modules.onboardingtheme.ThemeSelectionFragment;
import dagger.android.AndroidInjector;

public interface ThemeSelectionSubcomponent extends AndroidInjector<ThemeSelectionFragment> {

  interface Builder extends AndroidInjector.Factory<ThemeSelectionFragment> {
  }
}
