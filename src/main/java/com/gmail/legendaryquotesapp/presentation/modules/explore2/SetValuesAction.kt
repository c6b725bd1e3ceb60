/*
 * Wraps an emitted map in a Contributor that passes the map's values as the selected search
 * suggestion. It turns search results on exactly when those values are non-empty.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.export.res.contrib.Contributor
import app.export.res.contrib.StateBuilder2
import io.reactivex.functions.Function

class SetValuesAction<T, R> : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(b: T): R {
        return object : Contributor {
            override fun contribute(stateBuilder: StateBuilder2) {
                val item = (b as Map<*, *>)
                (stateBuilder as ExploreQuotesViewState.ExploreQuotesViewStateBuilder).apply {
                    setSelectedSearchSuggestion(item.values)
                    // An empty map hides search results, so {} gives false and {k=v} gives true.
                    setShowSearchResults(item.values.isNotEmpty())
                }
            }
        } as R
    }
}
