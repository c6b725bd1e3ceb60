/*
 * Function reference bound to an EditorElementRepository that maps an id list to
 * observeElementsResource's ObservableCollection. The view model maps each distinct id list
 * through it and stores the result as the state's elementsChangeset. The action methods later read
 * that collection for element ids and orders. getName, getOwner and getSignature describe the
 * target for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;

final class ReversedChangesetLoader extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }

  public final ObservableCollection<? extends List<EditorElement>> invoke(List<String> p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ((EditorElementRepository) this.receiver).observeElementsResource(p1);
  }

  ReversedChangesetLoader(EditorElementRepository repository) {
    super(1, repository);
  }


  @Override
  public final String getName() {
    return "observeElementsResource";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorElementRepository.class);
  }


  @Override
  public final String getSignature() {
    return "observeElementsResource(Ljava/util/List;)Lapp/collections/changes/ObservableCollection;";
  }
}
