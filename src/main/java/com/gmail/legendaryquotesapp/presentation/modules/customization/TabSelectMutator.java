/*
 * State mutator that turns each requested tab position into a contributor and pushes it into a
 * BehaviorSubject. The view model's StateBuilder uses that subject as a contributor source.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectMutator implements StateMutator<Integer> {
    /**
     * The BehaviorSubject keeps the latest contributor, so a later subscriber still receives the
     * last selection.
     */
    final BehaviorSubject subject;
    private final Object tabPosition;

    public TabSelectMutator(BehaviorSubject behaviorSubject, Object tabPosition) {
        this.subject = behaviorSubject;
        this.tabPosition = tabPosition;
    }

    /**
     * The position is read when the contributor runs, not here, so a null position throws
     * NullPointerException at that point. Example: mutate(2) emits a contributor that sets the
     * builder's position to 2.
     */
    @Override
    public void mutate(final Integer position) {
        this.subject.onNext(new Contributor<CustomizationViewState, CustomizationViewState.CustomizationViewStateBuilder>() {
            @Override
            public void contribute(CustomizationViewState.CustomizationViewStateBuilder stateBuilder) {
                Intrinsics.checkNotNullParameter(stateBuilder, "stateBuilder");
                stateBuilder.setSelectedTabPosition(((Number) position).intValue());
            }
        });
    }
}
