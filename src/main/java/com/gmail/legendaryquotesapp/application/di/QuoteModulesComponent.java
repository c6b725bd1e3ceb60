/*
 * Exposes the quote screen's set of ModuleData. Its Builder takes an OnboardingModule, and build()
 * then yields the component.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding.OnboardingModule;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;

import java.util.Set;

/**
 * Subcomponent for quote presentation modules.
 */
public interface QuoteModulesComponent {
  /**
   * Provides all presentation modules
   */
  Set<ModuleData> getQuoteModules();

  /**
   * addModule returns the Builder, so the module can be set and build() chained in one expression.
   */
  interface Builder {
    Builder addModule(OnboardingModule module);

    QuoteModulesComponent build();
  }
}
