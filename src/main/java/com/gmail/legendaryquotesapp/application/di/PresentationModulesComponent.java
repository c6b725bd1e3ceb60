package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.templates.TemplatesModule;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;

import java.util.Set;

/**
 * Subcomponent for presentation modules.
 */
public interface PresentationModulesComponent {
  /**
   * Provides all presentation modules
   */
  Set<ModuleData> getPresentationModules();

  /**
   * Takes a TemplatesModule before build(). The resulting set of presentation modules is
   * collected by this component.
   */
  interface Builder {
    Builder addModule(TemplatesModule module);

    PresentationModulesComponent build();
  }
}
