/*
 * Contributor that sets the home-preview permission rationale flag on the builder from its stored
 * Boolean value.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class RationaleStateContributor implements Contributor {
  final Object value;

  @Override
  public void contribute(ViewStateBuilder stateBuilder) {
    Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
    Object current = this.value;
    // A null value, as in the seed the view model creates, leaves the builder's flag untouched.
    if (current != null) {
      boolean showRationale = (Boolean) current;
      ((WidgetEditorViewState.Builder) stateBuilder).setShowHomePreviewPermissionRationale(showRationale);
    }
  }

  public RationaleStateContributor(Object value) {
    this.value = value;
  }
}
