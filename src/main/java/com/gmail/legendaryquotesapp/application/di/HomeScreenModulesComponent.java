/*
 * Exposes the home screen's set of ModuleData. Its Builder takes a FavoritesModule, and build()
 * then yields the component.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites.FavoritesModule;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;

import java.util.Set;

/**
 * Subcomponent for home screen presentation modules.
 */
public interface HomeScreenModulesComponent {
  /**
   * Provides all presentation modules
   */
  Set<ModuleData> getHomeScreenModules();

  /**
   * addModule returns the Builder, so calls can be chained before build().
   */
  interface Builder {
    Builder addModule(FavoritesModule module);

    HomeScreenModulesComponent build();
  }
}
