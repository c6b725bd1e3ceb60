/*
 * Contributor for the initial explore state. It sets the selected tab position to 0 and leaves
 * scroll-up visibility untouched. ExploreViewModel.initialState supplies it, and a null builder
 * throws.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import app.export.res.contrib.Contributor;

import kotlin.jvm.internal.Intrinsics;

public final class InitialStateMutator implements Contributor<ExploreViewState, ExploreViewState.ExploreViewStateBuilder> {
    InitialStateMutator() {
    }

    @Override
    public void contribute(
	ExploreViewState.ExploreViewStateBuilder exploreViewStateBuilder) {
        Intrinsics.checkParameterIsNotNull(exploreViewStateBuilder, "stateBuilder");
        exploreViewStateBuilder.setSelectedTabPosition(0);
    }
}
