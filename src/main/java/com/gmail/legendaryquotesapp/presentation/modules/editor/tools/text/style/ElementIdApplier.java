/*
 * Copies the active element id into the view-state builder; the view model pairs it with the
 * unfiltered active-id stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ElementIdApplier extends Lambda implements Function2
{
  /**
   * The applier keeps no state, so one shared instance serves every subscription.
   */
  public static final ElementIdApplier instance = new ElementIdApplier();
  
  public final void apply(final TextStyleViewState.TextStyleViewStateBuilder textStyleViewStateBuilder, final String id) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(textStyleViewStateBuilder, "$receiver");
    // Throws if the id is null; an empty id is accepted and stored.
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(id, "it");
    textStyleViewStateBuilder.setId(id);
  }
  
  /**
   * Untyped Function2 entry point; it casts both arguments and returns Unit.
   */
  @Override
  public Object invoke(final Object builder, final Object id) {
    this.apply((TextStyleViewState.TextStyleViewStateBuilder) builder, (String) id);
    return Unit.INSTANCE;
  }
  
  ElementIdApplier() {
    super(2);
  }
}
