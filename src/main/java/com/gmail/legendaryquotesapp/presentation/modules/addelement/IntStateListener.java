/*
 * StateMutator that wraps each new tool id in a Contributor and pushes it onto the view model's
 * tool BehaviorSubject, which replays the latest one to later subscribers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class IntStateListener implements StateMutator {
  final io.reactivex.subjects.BehaviorSubject subject;
  final Object value;

  public IntStateListener(io.reactivex.subjects.BehaviorSubject subject, Object value) {
    this.subject = subject;
    this.value = value;
  }

  @Override
  public void mutate(Object obj) {
    subject.onNext(new Contributor() {
      @Override
      public void contribute(ViewStateBuilder stateBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        // obj is converted only when the contributor runs. It must then be a non-null Number, such
        // as the -1 written by removeAllElements.
        int value2 = ((Number) obj).intValue();
        ((EditorViewState.Builder) stateBuilder).setActiveToolId(value2);
      }
    });
  }
}
