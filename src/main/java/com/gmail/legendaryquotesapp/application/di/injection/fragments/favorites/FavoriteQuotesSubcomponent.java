/*
 * Declares the injector for FavoriteQuotesListFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates that injector for a given fragment instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites;

import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListFragment;
import dagger.android.AndroidInjector;

public interface FavoriteQuotesSubcomponent extends AndroidInjector<FavoriteQuotesListFragment> {

  interface Builder extends AndroidInjector.Factory<FavoriteQuotesListFragment> {

  }
}
