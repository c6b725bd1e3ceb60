package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;

/**
 * Streams the elements for the given ids, from which the selected one is chosen.
 */
final class ElementsLoader extends p.g0.d.m_2 implements p.g0.c.l_2 {
  @Override
  public Object f(Object o) {
    return invoke((List) o);
  }

  public final m.a.h_2<? extends List<EditorElement>> invoke(List<String> p1) {
    p.g0.d.p_2.h(p1, "p1");
    return ((EditorElementRepository) g_4).getElements(p1);
  }

  ElementsLoader(EditorElementRepository repository) {
    super(1, repository);
  }


  @Override
  public final String getName() {
    return "getElements";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.b(EditorElementRepository.class);
  }


  @Override
  public final String p() {
    return "getElements(Ljava/util/List;)Lio/reactivex/Flowable;";
  }
}
