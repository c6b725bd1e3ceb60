/*
 * Turns the toggle's checked-state callback into a call on an OnNeverShowAgainListener, which the
 * constructor binds as the receiver.
 */
package app.onboarding.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to OnNeverShowAgainListener.onNeverShowAgainCheckedChange.
final class NeverShowAgainListener extends FunctionReference implements Function1 {
   @Override
   public Object invoke(Object checked) {
      // The value is unboxed to a boolean, so a null would throw NullPointerException; Unit is
      // returned to satisfy Function1.
      this.onCheckedChange((Boolean)checked);
      return Unit.INSTANCE;
   }

   public final void onCheckedChange(boolean checked) {
      ((OnNeverShowAgainListener)this.receiver).onNeverShowAgainCheckedChange(checked);
   }

   NeverShowAgainListener(OnNeverShowAgainListener listener) {
      super(1, listener);
   }

   /**
    * These three members describe the reference for reflection and equality and play no part in
    * forwarding the call.
    */
   @Override
   public final String getName() {
      return "onNeverShowAgainCheckedChange";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(OnNeverShowAgainListener.class);
   }

   @Override
   public final String getSignature() {
      return "onNeverShowAgainCheckedChange(Z)V";
   }
}
