package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.render.RenderData;

/**
 * Posts each preview frame to the preview LiveData given in the constructor.
 */
final class PreviewPoster extends p.g0.d.m_2 implements p.g0.c.l_2 {
  @Override
  public Object f(Object o) {
    invoke((RenderData) o);
    return p.z.a;
  }

  public final void invoke(RenderData renderData) {
    ((androidx.lifecycle.r_2) g_4).j(renderData);
  }

  PreviewPoster(androidx.lifecycle.r_2 data) {
    super(1, data);
  }


  @Override
  public final String getName() {
    return "postValue";
  }


  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.b(androidx.lifecycle.r_2.class);
  }


  @Override
  public final String p() {
    return "postValue(Ljava/lang/Object;)V";
  }
}
