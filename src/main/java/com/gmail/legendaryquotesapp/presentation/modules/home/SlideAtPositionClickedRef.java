/*
 * Bound function reference that calls onSlideAtPositionClicked with the tapped slide position on
 * the view model passed to the constructor. setUpViews sets it as the slide show's click listener.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SlideAtPositionClickedRef extends FunctionReference implements Function1 {

   SlideAtPositionClickedRef(HomeSectionViewModel viewModel) {
      super(1, viewModel);
   }

   public Object invoke(Object position) {
      // The position arrives boxed as a Number and is unboxed to int before the call.
      this.invokeTarget(((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public final void invokeTarget(int p1) {
      ((HomeSectionViewModel)this.receiver).onSlideAtPositionClicked(p1);
   }

   public final String getName() {
      return "onSlideAtPositionClicked";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeSectionViewModel.class);
   }

   public final String getSignature() {
      return "onSlideAtPositionClicked(I)V";
   }
}
