/*
 * Contributor that copies the action type and the shape type from a shape element's properties
 * into the view-state builder. The view model registers it for the filtered shape-properties
 * stream. invoke casts its two untyped arguments and delegates to apply, which rejects null for
 * both.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ElementPropertiesApplier extends Lambda implements Function2 {
   public static final ElementPropertiesApplier INSTANCE = new ElementPropertiesApplier();

   ElementPropertiesApplier() {
      super(2);
   }

   public final void apply(EditorShapePropertiesViewState.Builder builder, EditorElementProperties.Shape properties) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      Intrinsics.checkParameterIsNotNull(properties, "it");
      builder.setActionType(properties.getActionType());
      builder.setShapeType(properties.getShapeType());
   }

   @Override
   public Object invoke(Object builder, Object properties) {
      this.apply((EditorShapePropertiesViewState.Builder)builder, (EditorElementProperties.Shape)properties);
      return Unit.INSTANCE;
   }
}
