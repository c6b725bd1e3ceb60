/*
 * Supplies a fresh, empty ExploreQuotesViewStateBuilder on every call, so no builder state carries
 * over between uses.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

internal object StateBuilderFactory : () -> ExploreQuotesViewState.ExploreQuotesViewStateBuilder {

    override operator fun invoke(): ExploreQuotesViewState.ExploreQuotesViewStateBuilder {
        return ExploreQuotesViewState.ExploreQuotesViewStateBuilder()
    }
}
