/*
 * Static setters that fill HomeActivity's public page fragments and preferences from outside,
 * writing the fields directly with no checks. setupScreens copies the fragments into its page map
 * and reads the preferences, so each setter has to run before onCreate.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import android.content.SharedPreferences;

import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragment;

public final class HomeActivityInjector {
 

   public static final void setHomeFragment(HomeActivity activity, HomeFragment homeFragment) {
      activity.homeFragment = homeFragment;
   }

   public static final void setFavoritesFragment(HomeActivity activity, FavoritesFragment favoritesFragment) {
      activity.favoritesFragment = favoritesFragment;
   }

   public static final void setCustomizationFragment(HomeActivity activity, CustomizationFragment customizationFragment) {
      activity.customizationFragment = customizationFragment;
   }

   public static final void setExploreFragment(HomeActivity activity, ExploreFragment exploreFragment) {
      activity.exploreFragment = exploreFragment;
   }

   /**
    * A null value here fails at the getBoolean call in setupScreens.
    */
   public static final void setSharedPreferences(HomeActivity activity, SharedPreferences sharedPreferences) {
      activity.sharedPreferences = sharedPreferences;
   }
}
