/*
 * Turns a page choice into a state contribution. handle wraps the value in a Contributor and emits
 * it on the BehaviorSubject the state store listens to, and that contributor later sets the page
 * on the builder it receives. Because the subject is a BehaviorSubject, the latest contribution is
 * replayed to new subscribers.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import app.export.res.contrib.Contributor;
import app.export.res.contrib.StateHandler;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenPageMutator implements StateHandler {
  final BehaviorSubject subject;
  final Object initialPage;

  public ScreenPageMutator(BehaviorSubject subject, Object initialPage) {
    this.subject = subject;
    this.initialPage = initialPage;
  }

  @Override
  public void handle(final Object value) {
    // The casts happen when the store applies the contributor, not here, so a value that is not a
    // HomeScreenPage, or a builder of another type, fails with ClassCastException at that point.
    subject.onNext(new Contributor() {
      @Override
      public void contribute(com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder stateBuilder) {
        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        HomeScreenPage page = (HomeScreenPage) value;
        ((HomeViewState.HomeViewStateBuilder) stateBuilder).setSelectedPage(page);
      }
    });
  }
}
