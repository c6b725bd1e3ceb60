package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import p.g0.d.d0;
import p.g0.d.m_2;

/**
 * Supplies a fresh empty TextStyleViewState builder each time it is invoked. getName, n and p
 * describe it as a reference to the builder's no-argument constructor.
 */
final class StateBuilderConstructor extends m_2 implements p.g0.c.a<TextStyleViewState.TextStyleViewStateBuilder>
{
  public static final StateBuilderConstructor instance = new StateBuilderConstructor();
  
  @Override
  public final TextStyleViewState.TextStyleViewStateBuilder a() {
    return new TextStyleViewState.TextStyleViewStateBuilder();
  }
  
  StateBuilderConstructor() {
    super(0);
  }
  
  @Override
  public final String getName() {
    return "<init>";
  }
  
  @Override
  public final p.k0.d_2 n() {
    return d0.b(TextStyleViewState.TextStyleViewStateBuilder.class);
  }
  
  @Override
  public final String p() {
    return "<init>()V";
  }
}
