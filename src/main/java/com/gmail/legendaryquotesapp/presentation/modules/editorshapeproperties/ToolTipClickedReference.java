/*
 * Zero-argument function reference that forwards a tooltip click from the action bar to the view
 * model's onActionToolTipClicked. It holds the view model as its receiver from construction
 * onward. The fragment passes it to setToolTipClickedListener.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToolTipClickedReference extends FunctionReference implements Function0 {
   @Override
   public Object invoke() {
      this.notifyViewModel();
      return Unit.INSTANCE;
   }

   /**
    * Casts the stored receiver back to the view model and calls its handler.
    */
   public final void notifyViewModel() {
      ((EditorShapePropertiesViewModel)this.receiver).onActionToolTipClicked();
   }

   ToolTipClickedReference(EditorShapePropertiesViewModel viewModel) {
      super(0, viewModel);
   }

   @Override
   public final String getName() {
      return "onActionToolTipClicked";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EditorShapePropertiesViewModel.class);
   }

   @Override
   public final String getSignature() {
      return "onActionToolTipClicked()V";
   }
}
