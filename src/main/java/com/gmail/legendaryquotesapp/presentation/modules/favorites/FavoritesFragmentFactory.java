/*
 * Dagger factory for FavoritesFragment that only calls the no-argument constructor. No fields are
 * set here, so each get returns a new bare fragment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import dagger.internal.Factory;

public final class FavoritesFragmentFactory implements Factory<FavoritesFragment> {
  public static FavoritesFragment newInstance() {
    return new FavoritesFragment();
  }

  @Override
  public FavoritesFragment get() {
    return newInstance();
  }
}
