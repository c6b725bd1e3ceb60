package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import com.gmail.legendaryquotesapp.core.collections.ChangesetCollection;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;

/**
 * Copies the element changeset into the builder; the value must be non-null.
 */
final class SetElementsChangeset extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SetElementsChangeset INSTANCE = new SetElementsChangeset();

  public final void invoke(EditorViewState.Builder $receiver, ChangesetCollection<? extends List<? extends EditorElement>> it) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
    $receiver.setElementsChangeset(it);
  }

  @Override
  public Object i(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (ChangesetCollection) o1);
    return kotlin.Unit.INSTANCE;
  }


  SetElementsChangeset() {
    super(2);
  }
}
