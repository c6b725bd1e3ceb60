/*
 * Dagger Factory for the login descriptor. The module and the LoginFragment provider are captured
 * once, and every get() goes through proxyProvide to OnboardingModule.provideLoginModule.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModuleFactory implements Factory<ModuleData> {

  private final OnboardingModule module;

  private final Provider<LoginFragment> fragmentProvider;

  public LoginModuleFactory(OnboardingModule module, Provider<LoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static LoginModuleFactory create(OnboardingModule module,
      Provider<LoginFragment> fragmentProvider) {
    return new LoginModuleFactory(module, fragmentProvider);
  }

  /**
   * Does not call get() on the provider, so no LoginFragment is made here. A null descriptor
   * throws NullPointerException.
   */
  public static ModuleData proxyProvide(OnboardingModule instance,
      Provider<LoginFragment> fragmentProvider) {
    return Preconditions.checkNotNull(instance.provideLoginModule(fragmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModuleData get() {
    // Returns a new ModuleData on each call, since neither this class nor provideLoginModule keeps
    // one.
    return proxyProvide(module, fragmentProvider);
  }
}
