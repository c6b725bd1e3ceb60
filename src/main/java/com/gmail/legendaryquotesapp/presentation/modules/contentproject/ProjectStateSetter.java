/*
 * Shared two-argument function that writes a UiState into setLoadState; ContentProjectViewModel
 * pairs it with the projects' UI-state source.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import app.state.result.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ProjectStateSetter extends Lambda implements Function2 {
  public static final ProjectStateSetter INSTANCE = new ProjectStateSetter();

  ProjectStateSetter() {
    super(2);
  }

  public final void setState(ProjectsViewState.Builder builder, UiState state) {
    builder.setLoadState(state);
  }

  @Override
  public Object invoke(Object builder, Object state) {
    // Only casts; a null state is passed on to setLoadState unchanged.
    setState((ProjectsViewState.Builder) builder, (UiState) state);
    return Unit.INSTANCE;
  }
}
