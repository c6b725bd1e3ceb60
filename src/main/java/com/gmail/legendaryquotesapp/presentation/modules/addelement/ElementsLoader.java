/*
 * Function reference bound to an EditorElementRepository that turns a list of element ids into the
 * repository's observeElements stream. The view model passes it to switchMap, so each new id list
 * replaces the previous subscription. getName, getOwner and getSignature describe the target for
 * Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;

final class ElementsLoader extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }

  public final io.reactivex.Flowable<? extends List<EditorElement>> invoke(List<String> p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ((EditorElementRepository) this.receiver).observeElements(p1);
  }

  ElementsLoader(EditorElementRepository repository) {
    super(1, repository);
  }


  @Override
  public final String getName() {
    return "observeElements";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorElementRepository.class);
  }


  @Override
  public final String getSignature() {
    return "observeElements(Ljava/util/List;)Lio/reactivex/Flowable;";
  }
}
