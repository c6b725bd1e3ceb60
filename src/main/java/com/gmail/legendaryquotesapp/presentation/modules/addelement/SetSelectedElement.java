package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

/**
 * An empty option clears the selection by setting a null selected element.
 */
final class SetSelectedElement extends p.g0.d.q_2 implements p.g0.c.p_2 {
  public static final SetSelectedElement INSTANCE = new SetSelectedElement();

  public final void invoke(EditorViewState.Builder $receiver, g.b.f_2<? extends EditorElement> it) {
    p.g0.d.p_2.h($receiver, "$receiver");
    $receiver.setSelectedElement(it.f());
  }

  @Override
  public Object i(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (g.b.f_2) o1);
    return p.z.a;
  }


  SetSelectedElement() {
    super(2);
  }
}
