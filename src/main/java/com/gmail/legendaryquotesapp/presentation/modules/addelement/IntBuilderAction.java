/*
 * Contributor that sets the active tool id on an EditorViewState.Builder from a stored number and
 * does nothing when the value is null. The tool subject starts with one built from null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class IntBuilderAction implements Contributor {
  final Object value;

  public IntBuilderAction(Object obj) {
    value = obj;
  }

  @Override
  public void contribute(ViewStateBuilder stateBuilder) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
    Object obj = value;
    // Any Number is accepted and truncated by intValue; for example, 2.7 gives 2.
    if (obj != null) {
      int value = ((Number) obj).intValue();
      ((EditorViewState.Builder) stateBuilder).setActiveToolId(value);
    }
  }
}
