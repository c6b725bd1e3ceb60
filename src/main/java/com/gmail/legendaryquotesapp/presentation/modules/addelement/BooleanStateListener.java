/*
 * StateMutator that turns each new showElementSelection value into a Contributor. It pushes that
 * Contributor onto the BehaviorSubject the view model registered with the state builder, so the
 * latest one is replayed to later subscribers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class BooleanStateListener implements StateMutator {
  final io.reactivex.subjects.BehaviorSubject subject;
  final Object value;

  public BooleanStateListener(io.reactivex.subjects.BehaviorSubject subject, Object value) {
    this.subject = subject;
    this.value = value;
  }

  @Override
  public void mutate(Object obj) {
    subject.onNext(new Contributor() {
      @Override
      public void contribute(ViewStateBuilder stateBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        // The value is unboxed only when the contributor runs, so a null obj fails there rather
        // than in mutate.
        boolean value2 = (Boolean) obj;
        ((EditorViewState.Builder) stateBuilder).setShowElementSelection(value2);
      }
    });
  }
}
