/*
 * StateMutator that turns each mutate call into a contributor pushed onto a BehaviorSubject of
 * contributors; that contributor sets the selected tab position to the given value.
 * ExploreViewModel's onTabSelected calls mutate through its stored mutator, and the subject keeps
 * the latest contributor for late subscribers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionEmitter implements StateMutator {
    final BehaviorSubject subject;
    final Object tabPosition;

    public TabSelectionEmitter(BehaviorSubject subject, Object obj) {
        this.subject = subject;
        this.tabPosition = obj;
    }


    @Override
    public void mutate(final Object num) {
        subject.onNext(new Contributor() {
            @Override
            public void contribute(
		com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder stateBuilder) {
		Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                // The value is read when contribute runs and must be a Number; for example
                // mutate(3) yields a contributor that sets position 3.
                int intValue = ((Number)num).intValue();
                ((ExploreViewState.ExploreViewStateBuilder)stateBuilder).setSelectedTabPosition(intValue);
            }
        });
    }


}
