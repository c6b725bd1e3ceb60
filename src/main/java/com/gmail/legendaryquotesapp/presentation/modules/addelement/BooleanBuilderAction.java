/*
 * Contributor that sets showElementSelection on an EditorViewState.Builder from a stored Boolean
 * and does nothing when the stored value is null. The view model seeds its selection subject with
 * one built from null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class BooleanBuilderAction implements Contributor {
  final Object value;

  public BooleanBuilderAction(Object obj) {
    value = obj;
  }

  @Override
  public void contribute(ViewStateBuilder stateBuilder) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
    Object obj = value;
    // A null value leaves the builder's showElementSelection untouched. Any other value must be a
    // Boolean, or the cast fails.
    if (obj != null) {
      boolean value = (Boolean) obj;
      ((EditorViewState.Builder) stateBuilder).setShowElementSelection(value);
    }
  }
}
