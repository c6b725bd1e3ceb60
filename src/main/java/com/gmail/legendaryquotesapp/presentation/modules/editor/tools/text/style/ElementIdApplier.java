package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import p.g0.c.p_2;
import p.g0.d.q_2;
import p.z;

/**
 * Stores the active element id in the builder. The builder keeps its default id until this source
 * emits.
 */
final class ElementIdApplier extends q_2 implements p_2
{
  public static final ElementIdApplier instance = new ElementIdApplier();
  
  public final void apply(final TextStyleViewState.TextStyleViewStateBuilder textStyleViewStateBuilder, final String id) {
    p.g0.d.p_2.h(textStyleViewStateBuilder, "$receiver");
    p.g0.d.p_2.d(id, "it");
    textStyleViewStateBuilder.setId(id);
  }
  
  @Override
  public Object i(final Object builder, final Object id) {
    this.apply((TextStyleViewState.TextStyleViewStateBuilder) builder, (String) id);
    return z.a;
  }
  
  ElementIdApplier() {
    super(2);
  }
}
