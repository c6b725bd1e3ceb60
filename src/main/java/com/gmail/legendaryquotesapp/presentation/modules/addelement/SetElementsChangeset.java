package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import com.gmail.legendaryquotesapp.core.collections.ChangesetCollection;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;

/**
 * Copies the element changeset into the builder; the value must be non-null.
 */
final class SetElementsChangeset extends p.g0.d.q_2 implements p.g0.c.p_2 {
  public static final SetElementsChangeset INSTANCE = new SetElementsChangeset();

  public final void invoke(EditorViewState.Builder $receiver, ChangesetCollection<? extends List<? extends EditorElement>> it) {
    p.g0.d.p_2.h($receiver, "$receiver");
    p.g0.d.p_2.d(it, "it");
    $receiver.setElementsChangeset(it);
  }

  @Override
  public Object i(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (ChangesetCollection) o1);
    return p.z.a;
  }


  SetElementsChangeset() {
    super(2);
  }
}
