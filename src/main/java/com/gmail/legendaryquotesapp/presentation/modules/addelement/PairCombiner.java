package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import android.graphics.PointF;

/**
 * Pairs the project id with the pointer position for combineLatest; both must be non-null.
 */
final class PairCombiner extends p.g0.d.m_2 implements p.g0.c.p_2<String, PointF, p.r_2<? extends String, ? extends PointF>> {
  public static final PairCombiner INSTANCE = new PairCombiner();

  @Override
  public final p.r_2<String, PointF> i(String p1, PointF p2) {
    p.g0.d.p_2.h(p1, "p1");
    p.g0.d.p_2.h(p2, "p2");
    return new p.r_2<>(p1, p2);
  }


  PairCombiner() {
    super(2);
  }


  @Override
  public final String getName() {
    return "<init>";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.b(p.r_2.class);
  }


  @Override
  public final String p() {
    return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
  }
}
