/*
 * A screen that exposes the list widget its quotes are shown in.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote

import androidx.recyclerview.widget.RecyclerView

interface QuoteListView {
    val recyclerView: RecyclerView
}
