/*
 * Gives a FavoritesFragment its provider of HomeScreenModulesComponent builders by writing the
 * field directly. The fragment sees null there until this runs.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import com.gmail.legendaryquotesapp.application.di.HomeScreenModulesComponent;

import javax.inject.Provider;

public final class FavoritesFragmentInjector {
  public static void injectFactory(FavoritesFragment fragment, Provider<HomeScreenModulesComponent.Builder> favoritesModulesProvider) {
    fragment.favoritesModulesProvider = favoritesModulesProvider;
  }
}
