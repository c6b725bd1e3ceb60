/*
 * Contributor that sets the selected tab position only when it holds one. ExploreViewModel seeds
 * its tab subject with an instance holding null, which contributes nothing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedTabMutator implements Contributor {
    final Object tabPosition;

    public SelectedTabMutator(Object obj) {
        this.tabPosition = obj;
    }

    @Override
    public void contribute(com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder stateBuilder) {
        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        // A non-null position must be a Number; for example an Integer 2 sets position 2, while
        // null skips the write.
        if (tabPosition != null) {
            ((ExploreViewState.ExploreViewStateBuilder)stateBuilder).setSelectedTabPosition(((Number)tabPosition).intValue());
        }
    }

}
