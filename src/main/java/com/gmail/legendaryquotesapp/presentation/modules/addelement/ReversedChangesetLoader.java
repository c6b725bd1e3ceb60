package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import com.gmail.legendaryquotesapp.core.collections.ChangesetCollection;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;

/**
 * Builds the element changeset in reversed id order; the view model's positions and order ids
 * follow that order.
 */
final class ReversedChangesetLoader extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }

  public final ChangesetCollection<? extends List<EditorElement>> invoke(List<String> p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ((EditorElementRepository) g_4).getElementsChangesetReversed(p1);
  }

  ReversedChangesetLoader(EditorElementRepository repository) {
    super(1, repository);
  }


  @Override
  public final String getName() {
    return "getElementsChangesetReversed";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorElementRepository.class);
  }


  @Override
  public final String getSignature() {
    return "getElementsChangesetReversed(Ljava/util/List;)Lcom/gmail/legendaryquotesapp/core/collections/ChangesetCollection;";
  }
}
