/*
 * Wraps EditorProjectRepository.getProject as a Kotlin function object bound to one repository, so
 * the view model can hand it to switchMap through FunctionMapper. Each project id becomes that
 * repository's Flowable of Option<EditorProject>. getName, getOwner and getSignature only describe
 * the wrapped method for Kotlin reflection and play no part in the call.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import arrow.core.Option;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class GetProjectReference extends FunctionReference implements Function1 {
  public final Flowable<Option<EditorProject>> invoke(String p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ((EditorProjectRepository) this.receiver).getProject(p1);
  }

  @Override
  public Object invoke(Object p1) {
    return invoke((String) p1);
  }

  @Override
  public final String getName() {
    return "getProject";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(EditorProjectRepository.class);
  }

  @Override
  public final String getSignature() {
    return "getProject(Ljava/lang/String;)Lio/reactivex/Flowable;";
  }

  GetProjectReference(EditorProjectRepository repository) {
    super(1, repository);
  }
}
