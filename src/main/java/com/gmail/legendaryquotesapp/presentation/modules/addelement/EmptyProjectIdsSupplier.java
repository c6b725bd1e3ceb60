package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

/**
 * Fallback id list when the project is missing, so element streams still emit an empty list.
 */
final class EmptyProjectIdsSupplier extends p.g0.d.m_2 implements p.g0.c.a<List<? extends String>> {
  public static final EmptyProjectIdsSupplier INSTANCE = new EmptyProjectIdsSupplier();

  @Override
  public final List<String> a() {
    return p.b0.n_2.i();
  }


  EmptyProjectIdsSupplier() {
    super(0);
  }


  @Override
  public final String getName() {
    return "emptyList";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.d(p.b0.n_2.class, "app_release");
  }


  @Override
  public final String p() {
    return "emptyList()Ljava/util/List;";
  }
}
