package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;

/**
 * Looks up a project stream by id in the bound repository; the id must not be null.
 */
final class ProjectObserver extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1<String, io.reactivex.Flowable<arrow.core.Option<EditorProject>>> {
  @Override
  public final io.reactivex.Flowable<arrow.core.Option<EditorProject>> f(String p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ((EditorProjectRepository) g_4).getProject(p1);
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
