/*
 * Contributor that copies the current project kind into the builder's toolContext field. The view
 * model registers it for the project-kind stream. invoke casts both untyped arguments and
 * delegates to apply, which rejects null for both the builder and the project kind.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToolContextApplier extends Lambda implements Function2 {
   public static final ToolContextApplier INSTANCE = new ToolContextApplier();

   ToolContextApplier() {
      super(2);
   }

   /**
    * Sets only toolContext and leaves the other builder fields to other contributors.
    */
   public final void apply(EditorShapePropertiesViewState.Builder builder, EditorProjectKind toolContext) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      Intrinsics.checkParameterIsNotNull(toolContext, "it");
      builder.setToolContext(toolContext);
   }

   @Override
   public Object invoke(Object builder, Object toolContext) {
      this.apply((EditorShapePropertiesViewState.Builder)builder, (EditorProjectKind)toolContext);
      return Unit.INSTANCE;
   }
}
