/*
 * Contract for a favorites view: expose its RecyclerView, select a tab by id, and give tab titles
 * resolved with a Context.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface FavoritesListView {
  RecyclerView findRecyclerView();

  void selectTab(String tabId);

  List<String> getTabTitles(Context context);
}
