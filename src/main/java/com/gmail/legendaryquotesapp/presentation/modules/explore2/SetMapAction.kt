/*
 * Wraps an emitted map in a Contributor that sets trendsByResourceId on the explore state builder.
 * Any Map implementation is accepted, but the builder must be an ExploreQuotesViewStateBuilder or
 * contribute throws.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.export.res.contrib.Contributor
import app.export.res.contrib.StateBuilder2
import io.reactivex.functions.Function

class SetMapAction<T, R> : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(b: T): R {
        return object : Contributor {
            override fun contribute(stateBuilder: StateBuilder2) {
                val item = (b as Map<*, *>)
                (stateBuilder as ExploreQuotesViewState.ExploreQuotesViewStateBuilder)
                    .setTrendsByResourceId(item)
            }
        } as R
    }
}
