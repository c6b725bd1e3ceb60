/*
 * Wraps an emitted Boolean in a Contributor that sets shuffle enabled on the explore state builder
 * when contribute is called. The value is only cast inside contribute, so a wrong type fails there
 * rather than in apply.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.export.res.contrib.Contributor
import app.export.res.contrib.StateBuilder2
import io.reactivex.functions.Function

class SetBooleanAction<T, R> : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(b: T): R {
        return object : Contributor {
            override fun contribute(stateBuilder: StateBuilder2) {
                val item = (b as Boolean)
                (stateBuilder as ExploreQuotesViewState.ExploreQuotesViewStateBuilder)
                    .setShuffleEnabled(item)
            }
        } as R
    }
}
