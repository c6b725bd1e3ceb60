/*
 * setUpViews subscribes an instance to the slide show's percentage stream after repeated values
 * are dropped; each value is unboxed to float before the view model call.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound reference forwarding slide show scroll percentages to onObleLiaSlidePercentageChanged.
 */
final class SlidePercentageChangedRef extends FunctionReference implements Function1 {

   SlidePercentageChangedRef(HomeSectionViewModel viewModel) {
      super(1, viewModel);
   }

   public Object invoke(Object percentage) {
      // The value arrives boxed as a Number, so any numeric type is accepted and converted to
      // float.
      this.invokeTarget(((Number)percentage).floatValue());
      return Unit.INSTANCE;
   }

   public final void invokeTarget(float p1) {
      ((HomeSectionViewModel)this.receiver).onObleLiaSlidePercentageChanged(p1);
   }

   /**
    * Name and signature, with F for the float parameter, must match the view model method for
    * Kotlin reflection.
    */
   public final String getName() {
      return "onObleLiaSlidePercentageChanged";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeSectionViewModel.class);
   }

   public final String getSignature() {
      return "onObleLiaSlidePercentageChanged(F)V";
   }
}
