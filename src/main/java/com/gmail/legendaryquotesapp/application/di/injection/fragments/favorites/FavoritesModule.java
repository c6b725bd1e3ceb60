/*
 * Supplies the two descriptors for the favorites screen, each wrapping a fragment provider with a
 * leading number, a title string resource and a FavoriteModuleId name. The static create methods
 * of the factories in this package call these methods.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoriteModuleId;
import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelFragment;
import javax.inject.Provider;

public final class FavoritesModule {

  /**
   * Takes leading number 0 and the QUOTES id, against 1 and WEEKLY_TIPS below. Each id is passed
   * as the toString() of its enum constant.
   */
  public ModuleData provideFavoriteQuotesModule(Provider<FavoriteQuotesListFragment> favoriteFavoriteQuotesTemplatesFragment) {
    return new ModuleData(0, R.string.module_favorites_quote_list_title,
        favoriteFavoriteQuotesTemplatesFragment, FavoriteModuleId.QUOTES.toString());
  }

  public ModuleData provideDalviVelModule(Provider<DalviVelFragment> dalviVelFragment) {
    return new ModuleData(1,
        R.string.module_favorites_weekly_tips_list_title, dalviVelFragment, FavoriteModuleId.WEEKLY_TIPS.toString());
  }
}
