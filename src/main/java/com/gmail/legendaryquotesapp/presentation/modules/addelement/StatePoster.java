package com.gmail.legendaryquotesapp.presentation.modules.addelement;

/**
 * Posts each built view state to the LiveData given in the constructor, so emissions from any
 * thread are safe.
 */
final class StatePoster extends p.g0.d.m_2 implements p.g0.c.l_2 {
  @Override
  public Object f(Object o) {
    invoke((EditorViewState) o);
    return p.z.a;
  }

  public final void invoke(EditorViewState editorViewState) {
    ((androidx.lifecycle.r_2) g_4).j(editorViewState);
  }

  StatePoster(androidx.lifecycle.r_2 data) {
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
