package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

/**
 * Copies the id list into a new list, so later changes to the source do not alter what was
 * emitted.
 */
final class ListCopier extends p.g0.d.m_2 implements p.g0.c.l_2 {
  public static final ListCopier INSTANCE = new ListCopier();

  @Override
  public Object f(Object o) {
    return invoke((List) o);
  }

  public final List<String> invoke(List<String> p1) {
    p.g0.d.p_2.h(p1, "p1");
    return p.b0.n_2.G0(p1);
  }


  ListCopier() {
    super(1);
  }


  @Override
  public final String getName() {
    return "toList";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.d(p.b0.n_2.class, "app_release");
  }


  @Override
  public final String p() {
    return "toList(Ljava/lang/Iterable;)Ljava/util/List;";
  }
}
