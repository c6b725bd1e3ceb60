package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.io.logging.events.EventSource
import io.reactivex.Completable

internal class UpdateFavoriteFunction(private val gate: MembershipGateMapper) : (Boolean) -> Completable {

    operator override fun invoke(p1: Boolean): Completable {
        // The flag from the right side is passed next to the gate's isFavorite; both go to
        // logToggleFavoriteQuoteClicked.
        return gate.viewModel.eventUseCases
            .logToggleFavoriteQuoteClicked(gate.quoteId, p1, gate.isFavorite, EventSource.EXPLORE)
    }
}
