/*
 * A one-argument Kotlin function over EditorElement that returns each element's isSelected flag,
 * usable as a filter predicate. The shared INSTANCE serves every caller.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Picks the element that is marked selected. */
final class SelectedElementFilter extends Lambda<Boolean> implements Function1<EditorElement, Boolean> {
  public static final SelectedElementFilter INSTANCE = new SelectedElementFilter();

  @Override
  public Boolean invoke(EditorElement element) {
    return element.isSelected();
  }

  SelectedElementFilter() {
    // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
    super(1);
  }
}
