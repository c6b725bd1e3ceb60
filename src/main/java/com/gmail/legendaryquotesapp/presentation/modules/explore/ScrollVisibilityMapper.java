/*
 * Maps each scroll-up visibility flag to a contributor that writes that flag into an
 * ExploreViewStateBuilder. The flag is captured when apply runs but is checked only when
 * contribute runs, so a null flag fails at that later point.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollVisibilityMapper<T, R> implements Function<Boolean, Contributor<
 ExploreViewState, ExploreViewState.ExploreViewStateBuilder>> {

    @Override // io.reactivex.functions.Function
    public final Contributor<
 ExploreViewState, ExploreViewState.ExploreViewStateBuilder> apply(final Boolean bool) { return
 new Contributor() {
        @Override
        public void contribute(
	com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder stateBuilder) {
            Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
            Boolean it = bool;
            // Throws if the captured flag is null, since it is unboxed next.
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            ((ExploreViewState.ExploreViewStateBuilder) stateBuilder).setScrollUpButtonVisible(it.booleanValue());
        }
    }; }
}
