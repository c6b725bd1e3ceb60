/*
 * Obtains the favorite-quotes module descriptor from FavoritesModule on each call to the static
 * create method, and fails fast when the module returns null.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteQuotesModuleFactory {

  public static ModuleData create(FavoritesModule instance,
      Provider<FavoriteQuotesListFragment> favoriteQuotesListFragmentProvider) {
    // The fragment provider is forwarded without get(), so no FavoriteQuotesListFragment is
    // created by this call. A null descriptor throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFavoriteQuotesModule(favoriteQuotesListFragmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
