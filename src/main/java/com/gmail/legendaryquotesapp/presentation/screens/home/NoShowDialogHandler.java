/*
 * One-argument function bound to a HomeViewModel: each Boolean it receives is passed to
 * updateNeverShowDialog. HomeActivity gives it to the onboarding NeverShowDialogController; the
 * name and signature methods serve Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class NoShowDialogHandler extends FunctionReference implements Function1 {
   NoShowDialogHandler(HomeViewModel viewModel) {
      super(1, viewModel);
   }

   @Override
   public final String getName() {
      return "onCheckedOnboardingDialogNoShow";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeViewModel.class);
   }

   @Override
   public final String getSignature() {
      return "onCheckedOnboardingDialogNoShow(Z)V";
   }

   public final void setNoShowDialogState(boolean p1) {
      ((HomeViewModel)this.receiver).updateNeverShowDialog(p1);
   }

   /**
    * Unboxes the argument, so it must be a non-null Boolean.
    */
   @Override
   public Object invoke(Object p1) {
      this.setNoShowDialogState(((Boolean)p1).booleanValue());
      return Unit.INSTANCE;
   }
}
