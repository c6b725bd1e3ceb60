package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import androidx.lifecycle.r_2;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;
import p.z;

/**
 * Forwards each built state to the LiveData given at construction. getName, n and p identify it as
 * a postValue reference.
 */
final class ViewStatePoster extends m_2 implements l_2
{
  @Override
  public Object f(final Object state) {
    this.postState((TextStyleViewState) state);
    return z.a;
  }
  
  public final void postState(final TextStyleViewState textStyleViewState) {
    ((r_2)this.g_4).j(textStyleViewState);
  }
  
  ViewStatePoster(final r_2 liveData) {
    super(1, liveData);
  }
  
  @Override
  public final String getName() {
    return "postValue";
  }
  
  @Override
  public final p.k0.d_2 n() {
    return d0.b(r_2.class);
  }
  
  @Override
  public final String p() {
    return "postValue(Ljava/lang/Object;)V";
  }
}
