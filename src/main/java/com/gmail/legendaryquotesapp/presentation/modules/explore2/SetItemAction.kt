/*
 * Wraps an emitted Result in a Contributor that sets the trends LCE field of the explore state
 * builder when contribute runs. Nothing is cast in apply, so a non-Result value fails inside
 * contribute.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.export.res.contrib.Contributor
import app.export.res.contrib.StateBuilder2
import app.util.result.Result
import io.reactivex.functions.Function

class SetItemAction<T, R> : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(b: T): R {
        return object : Contributor {
            override fun contribute(stateBuilder: StateBuilder2) {
                val item = (b as Result<*>)
                (stateBuilder as ExploreQuotesViewState.ExploreQuotesViewStateBuilder)
                    .setTrendsLCE(item)
            }
        } as R
    }
}
