/*
 * Bound function reference that calls onDailyDislikeLimitActionClicked on the view model passed to
 * the constructor. HomeFragment builds a new one for each DailyDislikeLimitReached effect and uses
 * it as the snackbar's action.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DailyDislikeLimitActionRef extends FunctionReference implements Function0 {

   DailyDislikeLimitActionRef(HomeSectionViewModel viewModel) {
      // Arity 0 matches Function0; the view model is kept as the receiver that invokeTarget casts
      // back.
      super(0, viewModel);
   }

   public Object invoke() {
      this.invokeTarget();
      return Unit.INSTANCE;
   }

   public final void invokeTarget() {
      ((HomeSectionViewModel)this.receiver).onDailyDislikeLimitActionClicked();
   }

   /**
    * Name and JVM signature describe the target for Kotlin reflection and must match the view
    * model method.
    */
   public final String getName() {
      return "onDailyDislikeLimitActionClicked";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeSectionViewModel.class);
   }

   public final String getSignature() {
      return "onDailyDislikeLimitActionClicked()V";
   }
}
