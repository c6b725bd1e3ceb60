/*
 * Function bound to a DislikeSnackbar that takes each finished dislike and shows the snackbar for
 * it. HomeActivity wraps it in FunctionConsumer and subscribes it to DislikeQuoteFinished events
 * on the application bus. The name, owner and signature methods describe the target for Kotlin
 * reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import app.presentation.dialog.dislike.DislikeQuoteFinished;
import app.presentation.dialog.dislike.DislikeSnackbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class DislikeFinishHandler extends FunctionReference implements Function1 {
   DislikeFinishHandler(DislikeSnackbar snackbar) {
      super(1, snackbar);
   }

   @Override
   public final String getName() {
      return "handleFinish";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(DislikeSnackbar.class);
   }

   @Override
   public final String getSignature() {
      return "handleFinish(Lcom/gmail/legendaryquotesapp/presentation/dialog/dislike/DislikeQuoteDialog$Companion$DislikeQuoteFinished;)V";
   }

   /**
    * Rejects a null event, then calls showDislikeSnackbar on the bound receiver.
    */
   public final void handleDislikeFinish(DislikeQuoteFinished p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((DislikeSnackbar)this.receiver).showDislikeSnackbar(p1);
   }

   /**
    * Casts the argument to DislikeQuoteFinished, so an item of another type throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object p1) {
      this.handleDislikeFinish((DislikeQuoteFinished)p1);
      return Unit.INSTANCE;
   }
}
