/*
 * Invoking it calls onToggleObleLiaFavorite on the view model bound in the constructor and returns
 * Unit, as Function0 requires.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound reference to onToggleObleLiaFavorite, subscribed to the throttled clicks of the weekly
 * tip favorite button.
 */
final class ToggleObleLiaFavoriteRef extends FunctionReference implements Function0 {

   ToggleObleLiaFavoriteRef(HomeSectionViewModel viewModel) {
      // Arity 0 matches Function0; the view model is the receiver that invokeTarget casts back.
      super(0, viewModel);
   }

   public Object invoke() {
      this.invokeTarget();
      return Unit.INSTANCE;
   }

   public final void invokeTarget() {
      ((HomeSectionViewModel)this.receiver).onToggleObleLiaFavorite();
   }

   /**
    * Name and JVM signature describe the target for Kotlin reflection and must match the view
    * model method if it is renamed.
    */
   public final String getName() {
      return "onToggleObleLiaFavorite";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeSectionViewModel.class);
   }

   public final String getSignature() {
      return "onToggleObleLiaFavorite()V";
   }
}
