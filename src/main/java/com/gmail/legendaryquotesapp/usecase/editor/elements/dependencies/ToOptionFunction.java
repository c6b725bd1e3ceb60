package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Typeface;

/**
 * Lifts a non-null typeface into an Option so the font stream has the same shape as the other
 * sources.
 */
final class ToOptionFunction extends p.g0.d.m_2 implements p.g0.c.l_2<Typeface, g.b.f_2<? extends Typeface>> {
  public static final ToOptionFunction INSTANCE = new ToOptionFunction();

  @Override
  public final String getName() {
    return "toOption";
  }

  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.d(g.b.g_2.class, "app_release");
  }

  @Override
  public final String p() {
    return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
  }

  ToOptionFunction() {
    super(1);
  }

  @Override
  public final g.b.f_2<Typeface> f(Typeface typeface) {
    p.g0.d.p_2.h(typeface, "p1");
    // The parameter is checked as non-null just above, so this always yields a present Option.
    return g.b.g_2.f(typeface);
  }
}
