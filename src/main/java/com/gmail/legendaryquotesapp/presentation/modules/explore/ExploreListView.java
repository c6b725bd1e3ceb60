/*
 * Lets a view expose the RecyclerView that shows its explore list.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.recyclerview.widget.RecyclerView;

public interface ExploreListView {
    RecyclerView getRecyclerView();
}
