/*
 * Factory for the theme-selection descriptor. Create captures OnboardingModule and the
 * ThemeSelectionFragment provider, and get() delegates to proxyProvide, which calls
 * provideThemeSelectionModule and rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.onboardingtheme.ThemeSelectionFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemeSelectionModuleFactory implements Factory<ModuleData> {

  private final OnboardingModule module;

  /**
   * Held as a provider and passed along unresolved, so building the descriptor creates no
   * fragment.
   */
  private final Provider<ThemeSelectionFragment> fragmentProvider;

  public ThemeSelectionModuleFactory(OnboardingModule module,
      Provider<ThemeSelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ThemeSelectionModuleFactory create(OnboardingModule module,
          Provider<ThemeSelectionFragment> fragmentProvider) {
    return new ThemeSelectionModuleFactory(module, fragmentProvider);
  }

  public static ModuleData proxyProvide(OnboardingModule instance,
          Provider<ThemeSelectionFragment> fragmentProvider) {
    // A null descriptor makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideThemeSelectionModule(fragmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModuleData get() {
    // Each call yields a new descriptor with leading number 1, and nothing is cached between
    // calls.
    return proxyProvide(module, fragmentProvider);
  }
}
