/*
 * Lambda that writes the selected element into the builder, turning None into null through orNull.
 * onBackPressed treats that null as no selection, and unlike the other setters the Option itself
 * is not null-checked.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

final class SetSelectedElement extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SetSelectedElement INSTANCE = new SetSelectedElement();

  public final void invoke(EditorViewState.Builder $receiver, arrow.core.Option<? extends EditorElement> it) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setSelectedElement(it.orNull());
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (arrow.core.Option) o1);
    return kotlin.Unit.INSTANCE;
  }


  SetSelectedElement() {
    super(2);
  }
}
