/*
 * Four-argument function bound to a HomeViewModel that forwards its arguments unchanged to
 * undoQuoteDislike. HomeActivity passes it to the DislikeSnackbar it creates in onCreate; the
 * name, owner and signature methods describe the target for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class UndoDislikeHandler extends FunctionReference implements Function4 {
   UndoDislikeHandler(HomeViewModel viewModel) {
      super(4, viewModel);
   }

   @Override
   public final String getName() {
      return "onUndoContentDislike";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(HomeViewModel.class);
   }

   @Override
   public final String getSignature() {
      return "onUndoContentDislike(ZLjava/lang/String;Ljava/lang/String;Z)V";
   }

   /**
    * Both string arguments must be non-null; the checks throw before the view model is called.
    */
   public final void undoContentDislike(boolean p1, String p2, String p3, boolean p4) {
      Intrinsics.checkParameterIsNotNull(p2, "p2");
      Intrinsics.checkParameterIsNotNull(p3, "p3");
      ((HomeViewModel)this.receiver).undoQuoteDislike(p1, p2, p3, p4);
   }

    /**
     * Casts and unboxes by position: the first and fourth arguments must be non-null Booleans, and
     * the second and third must be Strings.
     */
    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        this.undoContentDislike(((Boolean)first).booleanValue(), (String)second, (String)third, ((Boolean)fourth).booleanValue());
        return Unit.INSTANCE;
    }
}
