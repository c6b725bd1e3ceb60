/*
 * Adapts a builder and a boolean into a call to setEditing, as one shared two-argument Kotlin
 * function; ContentProjectViewModel pairs it with the premium-state source.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BooleanStateSetter extends Lambda implements Function2 {
  public static final BooleanStateSetter INSTANCE = new BooleanStateSetter();

  BooleanStateSetter() {
    super(2);
  }

  public final void setState(ProjectsViewState.Builder builder, boolean editing) {
    builder.setEditing(editing);
  }

  @Override
  public Object invoke(Object builder, Object editing) {
    // Unboxing here makes a null editing value throw NullPointerException.
    setState((ProjectsViewState.Builder) builder, (Boolean) editing);
    return Unit.INSTANCE;
  }
}
