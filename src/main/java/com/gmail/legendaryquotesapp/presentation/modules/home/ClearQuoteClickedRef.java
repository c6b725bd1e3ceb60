/*
 * Bound function reference that calls onClearQuoteClicked on the view model passed to the
 * constructor. setUpViews subscribes it to the throttled clicks of the clear-quote button.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ClearQuoteClickedRef extends FunctionReference implements Function0 {

   ClearQuoteClickedRef(HomeSectionViewModel viewModel) {
      // Arity 0 matches Function0; the view model becomes the receiver that invokeTarget casts
      // back.
      super(0, viewModel);
   }

   public Object invoke() {
      this.invokeTarget();
      return Unit.INSTANCE;
   }

   public final void invokeTarget() {
      ((HomeSectionViewModel)this.receiver).onClearQuoteClicked();
   }

   /**
    * Name and JVM signature describe the target method for Kotlin reflection and must match it.
    */
   public final String getName() {
      return "onClearQuoteClicked";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeSectionViewModel.class);
   }

   public final String getSignature() {
      return "onClearQuoteClicked()V";
   }
}
