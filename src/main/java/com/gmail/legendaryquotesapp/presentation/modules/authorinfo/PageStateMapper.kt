/*
 * Key selector for distinctUntilChanged: maps a view state to its pages collection, so two states
 * count as equal when their pages do.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoPage
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewState
import app.collections.changes.ObservableCollection
import io.reactivex.functions.Function

internal object PageStateMapper : Function<QuoteInfoViewState, ObservableCollection<List<QuoteInfoPage>>> {

    override fun apply(newState: QuoteInfoViewState) = newState.pages

}
