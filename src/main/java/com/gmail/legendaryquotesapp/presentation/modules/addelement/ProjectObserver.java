/*
 * Function reference bound to an EditorProjectRepository that maps a project id to getProject's
 * Flowable of Option<EditorProject>. The view model switchMaps the current project id through it,
 * so selecting another project drops the old stream. getName, getOwner and getSignature supply the
 * reflection metadata.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;

final class ProjectObserver extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  public final io.reactivex.Flowable<arrow.core.Option<EditorProject>> invoke(String p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ((EditorProjectRepository) this.receiver).getProject(p1);
  }

  @Override
  public Object invoke(Object p1) {
    return invoke((String) p1);
  }

  ProjectObserver(EditorProjectRepository repository) {
    super(1, repository);
  }


  @Override
  public final String getName() {
    return "getProject";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorProjectRepository.class);
  }


  @Override
  public final String getSignature() {
    return "getProject(Ljava/lang/String;)Lio/reactivex/Flowable;";
  }
}
