/*
 * Lambda used by SourcesConfigurator to store each ObservableCollection from the changeset stream
 * in the builder's elementsChangeset. removeAllElements, addElement, swapElements and
 * changeElementOrder later read that collection back from the posted state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;

final class SetElementsChangeset extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SetElementsChangeset INSTANCE = new SetElementsChangeset();

  public final void invoke(EditorViewState.Builder $receiver, ObservableCollection<? extends List<? extends EditorElement>> it) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // A null collection fails here with an exception naming it.
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
    $receiver.setElementsChangeset(it);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (ObservableCollection) o1);
    return kotlin.Unit.INSTANCE;
  }


  SetElementsChangeset() {
    super(2);
  }
}
