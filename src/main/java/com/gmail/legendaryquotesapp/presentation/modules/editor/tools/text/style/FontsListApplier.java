package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import app.shared.core.data.fonts.customisation.CustomisationFont;

import java.util.List;

import p.g0.c.p_2;
import p.g0.d.q_2;
import p.z;

/**
 * Replaces the builder's whole font list with the latest emitted list. The list must not be null.
 */
final class FontsListApplier extends q_2 implements p_2
{
  public static final FontsListApplier instance = new FontsListApplier();
  
  public final void apply(final TextStyleViewState.TextStyleViewStateBuilder textStyleViewStateBuilder, final List<? extends CustomisationFont> fontsList) {
    p.g0.d.p_2.h(textStyleViewStateBuilder, "$receiver");
    p.g0.d.p_2.h(fontsList, "it");
    textStyleViewStateBuilder.setFontsList(fontsList);
  }
  
  @Override
  public Object i(final Object builder, final Object fontsList) {
    this.apply((TextStyleViewState.TextStyleViewStateBuilder) builder, (List) fontsList);
    return z.a;
  }
  
  FontsListApplier() {
    super(2);
  }
}
