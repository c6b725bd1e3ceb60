/*
 * Carries one search term and hands it to a list fragment's selectTab; FavoritesFragment runs a
 * new instance on the active tab for each distinct text change.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SearchTermAction implements Function1<FavoritesListView, Unit> {
    final String searchTerm;

    SearchTermAction(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public Unit invoke(FavoritesListView favoritesListView) {
        String str = this.searchTerm;
        favoritesListView.selectTab(str);
        return Unit.INSTANCE;
    }
}
