/*
 * Maps an onboarding view state to true when its sync status is not SUCCESS. The category fragment
 * uses it to decide when a sync is required by default.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import io.reactivex.functions.Function;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.Onboarding2ViewState;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.SyncStatus;

final class NotSuccessPredicate implements Function<Onboarding2ViewState, Boolean> {
    /**
     * Holds no state, so one shared instance serves all streams.
     */
    public static final NotSuccessPredicate INSTANCE = new NotSuccessPredicate();

    @Override
    public Boolean apply(Onboarding2ViewState it) {
        return it.getSyncStatus() != SyncStatus.SUCCESS;
    }
}
