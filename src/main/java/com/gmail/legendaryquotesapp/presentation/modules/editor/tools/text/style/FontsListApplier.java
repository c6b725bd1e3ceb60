/*
 * Places the repository's font list into the view-state builder; the view model pairs it with
 * FontRepository.getFonts().
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import app.font.model.CustomisationFont;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FontsListApplier extends Lambda implements Function2
{
  public static final FontsListApplier instance = new FontsListApplier();
  
  /**
   * The list is stored as given, not copied, so the built state shares it with the repository's
   * stream.
   */
  public final void apply(final TextStyleViewState.TextStyleViewStateBuilder textStyleViewStateBuilder, final List<? extends CustomisationFont> fontsList) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(textStyleViewStateBuilder, "$receiver");
    // Throws on a null list; an empty list is accepted and replaces the builder's initial empty
    // list.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fontsList, "it");
    textStyleViewStateBuilder.setFontsList(fontsList);
  }
  
  @Override
  public Object invoke(final Object builder, final Object fontsList) {
    this.apply((TextStyleViewState.TextStyleViewStateBuilder) builder, (List) fontsList);
    return Unit.INSTANCE;
  }
  
  FontsListApplier() {
    super(2);
  }
}
