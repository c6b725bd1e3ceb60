/*
 * StateMutator that pushes a new contributor into its BehaviorSubject on each mutate call. That
 * contributor writes the given Boolean as the rationale flag, so the view model's rationale
 * callbacks change the view state by emitting into the subject they registered.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public final class RationaleStateHandler implements StateMutator {
  final BehaviorSubject $subject;
  final Object $value;

  @Override
  public void mutate(final Object newValue) {
    $subject.onNext(new Contributor() {
      @Override
      public void contribute(ViewStateBuilder stateBuilder) {
        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        // newValue is cast and unboxed only when the contributor runs, not when mutate is called,
        // so a non-Boolean value fails during the state build.
        boolean showRationale = (Boolean) newValue;
        ((WidgetEditorViewState.Builder) stateBuilder).setShowHomePreviewPermissionRationale(showRationale);
      }
    });
  }

  public RationaleStateHandler(BehaviorSubject $subject, Object $value) {
    this.$subject = $subject;
    this.$value = $value;
  }
}
