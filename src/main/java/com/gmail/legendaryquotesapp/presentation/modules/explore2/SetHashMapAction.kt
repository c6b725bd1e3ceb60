/*
 * Wraps an emitted HashMap in a Contributor that stores it as the ordered search suggestions by
 * text on the explore state builder. A non-HashMap input, or a builder of another type, throws
 * ClassCastException only when contribute runs.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.export.res.contrib.Contributor
import app.export.res.contrib.StateBuilder2
import io.reactivex.functions.Function

class SetHashMapAction<T, R> : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(b: T): R {
        return object : Contributor {
            override fun contribute(stateBuilder: StateBuilder2) {
                val item = (b as HashMap<*, *>)
                (stateBuilder as ExploreQuotesViewState.ExploreQuotesViewStateBuilder)
                    .setOrderedSearchSuggestionByText(item)
            }
        } as R
    }
}
