/*
 * Kotlin function reference bound to an ElementEditor that turns an element id into that element's
 * EditorElementProperties stream through observeElement. The Object overload lets it serve as a
 * generic Function1, and the name, owner and signature methods supply reflection metadata.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class EditorElementPropertiesReference extends FunctionReference implements Function1 {
   public EditorElementPropertiesReference(ElementEditor elementEditor) {
      super(1, elementEditor);
   }

   /**
    * Rejects a null id before delegating, so observeElement never receives null.
    */
   public final Flowable<EditorElementProperties> invoke(String p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return ((ElementEditor)this.receiver).observeElement(p1);
   }

   @Override
   public Object invoke(Object p1) {
      return invoke((String) p1);
   }

   @Override
   public final String getName() {
      return "getEditorElementProperties";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ElementEditor.class);
   }

   @Override
   public final String getSignature() {
      return "getEditorElementProperties(Ljava/lang/String;)Lio/reactivex/Flowable;";
   }
}
