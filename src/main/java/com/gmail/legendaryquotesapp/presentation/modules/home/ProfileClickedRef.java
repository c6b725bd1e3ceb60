/*
 * Bound function reference that calls onProfileClicked on the view model passed to the
 * constructor. setUpViews sets it as the home toolbar's profile click listener.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ProfileClickedRef extends FunctionReference implements Function0 {

   ProfileClickedRef(HomeSectionViewModel viewModel) {
      // Arity 0 matches Function0; the view model is the receiver cast back in invokeTarget.
      super(0, viewModel);
   }

   public Object invoke() {
      this.invokeTarget();
      return Unit.INSTANCE;
   }

   public final void invokeTarget() {
      ((HomeSectionViewModel)this.receiver).onProfileClicked();
   }

   /**
    * Name and JVM signature describe the target for Kotlin reflection and must match the view
    * model method.
    */
   public final String getName() {
      return "onProfileClicked";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeSectionViewModel.class);
   }

   public final String getSignature() {
      return "onProfileClicked()V";
   }
}
