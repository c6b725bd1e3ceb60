/*
 * Kotlin function reference bound to an EditorApi that maps a project id to its observeProjectType
 * stream of Option-wrapped EditorProjectType values. BaseEditorViewModel wraps it in
 * SwitchMapFunction to follow the active project id.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.state.editor.EditorApi;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to EditorApi.observeProjectType, bound to the given api; it may return an empty
 * result for an unknown id.
 */
final class ProjectTypeReference extends FunctionReference implements Function1 {
   ProjectTypeReference(EditorApi editorProjectUseCases) {
      super(1, editorProjectUseCases);
   }

   public final Flowable<arrow.core.Option<EditorProjectType>> invoke(String p1) {
      // A null id fails here, before EditorApi is called.
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return ((EditorApi)this.receiver).observeProjectType(p1);
   }

   @Override
   public Object invoke(Object p1) {
      return invoke((String) p1);
   }

   /**
    * The owner, name and signature describe EditorApi.observeProjectType for Kotlin reflection.
    */
   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EditorApi.class);
   }

   @Override
   public final String getName() {
      return "observeProjectType";
   }

   @Override
   public final String getSignature() {
      return "observeProjectType(Ljava/lang/String;)Lio/reactivex/Flowable;";
   }
}
