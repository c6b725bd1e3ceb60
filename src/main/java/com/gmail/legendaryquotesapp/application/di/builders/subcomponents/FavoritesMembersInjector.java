/*
 * Dagger-Android injector for FavoritesFragment; the nested Factory creates one from a fragment
 * instance, which then receives its injected members.
 */
package com.gmail.legendaryquotesapp.application.di.builders.subcomponents;

import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;

import dagger.android.AndroidInjector;

public interface FavoritesMembersInjector extends AndroidInjector<FavoritesFragment> {
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {
    }
}
