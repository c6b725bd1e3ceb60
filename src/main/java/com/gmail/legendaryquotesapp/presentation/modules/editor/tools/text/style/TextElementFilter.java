package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import m.a.h0.m_2;

import p.g0.d.p_2;

/**
 * Lets only EditorElementProperties.Text through. The view model relies on this so its following
 * cast cannot fail.
 */
public final class TextElementFilter<T> implements m_2<EditorElementProperties>
{
  public static final TextElementFilter instance = new TextElementFilter<>();
  
  @Override
  public final boolean d(final EditorElementProperties element) {
    p_2.h(element, "it");
    return element instanceof EditorElementProperties.Text;
  }
}
