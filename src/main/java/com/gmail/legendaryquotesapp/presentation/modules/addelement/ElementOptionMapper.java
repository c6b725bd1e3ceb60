package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

/**
 * Picks the selected element from the list; an empty option means none is selected.
 */
final class ElementOptionMapper<T, R> implements m.a.h0.k_2 {
  public static final ElementOptionMapper INSTANCE = new ElementOptionMapper<>();

  public final g.b.f_2<EditorElement> apply(List<? extends EditorElement> it) {
    p.g0.d.p_2.h(it, "it");
    return g.b.g_2.b(it, SelectedElementFilter.INSTANCE);
  }

  @Override
  public Object apply(Object o1) {
    return apply((List) o1);
  }
}
