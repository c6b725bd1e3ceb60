/*
 * Exposes the settings screen's set of ModuleData. Its Builder takes a SubscriptionModule, and
 * build() then yields the component.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription.SubscriptionModule;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;

import java.util.Set;

/**
 * Subcomponent for settings presentation modules.
 */
public interface SettingsModulesComponent {
  /**
   * Provides all presentation modules
   */
  Set<ModuleData> getSettingsModules();

  /**
   * addModule returns the Builder, so the module can be set and build() chained.
   */
  interface Builder {
    Builder addModule(SubscriptionModule module);

    SettingsModulesComponent build();
  }
}
