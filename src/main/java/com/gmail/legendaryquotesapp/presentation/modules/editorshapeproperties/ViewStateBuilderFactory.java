/*
 * Zero-argument function reference that creates a new, empty
 * EditorShapePropertiesViewState.Builder each time it is invoked. The view model passes the single
 * INSTANCE to StateBuilder as the supplier of builders.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStateBuilderFactory extends FunctionReference implements Function0 {
   public static final ViewStateBuilderFactory INSTANCE = new ViewStateBuilderFactory();

   ViewStateBuilderFactory() {
      super(0);
   }

   @Override
   public final EditorShapePropertiesViewState.Builder invoke() {
      return new EditorShapePropertiesViewState.Builder();
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EditorShapePropertiesViewState.Builder.class);
   }

   @Override
   public final String getSignature() {
      return "<init>()V";
   }
}
