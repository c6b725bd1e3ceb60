/*
 * Maps each emitted element list to an Option holding the first element that SelectedElementFilter
 * accepts. The result is None when the list is empty or nothing matches, and the view model feeds
 * it into SetSelectedElement.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

final class ElementOptionMapper<T, R> implements io.reactivex.functions.Function {
  public static final ElementOptionMapper INSTANCE = new ElementOptionMapper<>();

  public final arrow.core.Option<EditorElement> apply(List<? extends EditorElement> it) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
    return arrow.core.OptionKt.firstOrNone(it, SelectedElementFilter.INSTANCE);
  }

  @Override
  public Object apply(Object o1) {
    return apply((List) o1);
  }
}
