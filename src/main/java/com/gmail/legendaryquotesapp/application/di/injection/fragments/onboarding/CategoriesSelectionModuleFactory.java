/*
 * Wraps OnboardingModule.provideCategoriesSelectionModule as a Dagger Factory. Create stores the
 * module and the fragment provider, and each get() asks the module for a fresh descriptor through
 * proxyProvide, which rejects null.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment.CategorySelectionFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoriesSelectionModuleFactory implements Factory<ModuleData> {

  private final OnboardingModule module;

  private final Provider<CategorySelectionFragment> fragmentProvider;

  public CategoriesSelectionModuleFactory(OnboardingModule module,
      Provider<CategorySelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static CategoriesSelectionModuleFactory create(OnboardingModule module,
      Provider<CategorySelectionFragment> fragmentProvider) {
    return new CategoriesSelectionModuleFactory(module, fragmentProvider);
  }

  /**
   * This static entry point works without a factory instance. The provider goes through
   * unresolved, and a null descriptor throws NullPointerException with the given message.
   */
  public static ModuleData proxyProvide(OnboardingModule instance,
      Provider<CategorySelectionFragment> fragmentProvider) {
    return Preconditions.checkNotNull(instance.provideCategoriesSelectionModule(fragmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModuleData get() {
    // Nothing is cached, so each call builds a new ModuleData through the module, with leading
    // number 2.
    return proxyProvide(module, fragmentProvider);
  }
}
