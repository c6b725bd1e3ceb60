/*
 * Wraps each HistoricSearchResult in a HistoricSearchItem, and as a Kotlin function object it can
 * be passed straight to collection map calls.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.presentation.modules.search.history.HistoricSearchItem
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult

internal object HistoricSearchMapper : (HistoricSearchResult) -> HistoricSearchItem {

    operator override fun invoke(p1: HistoricSearchResult): HistoricSearchItem = HistoricSearchItem(p1)
}
