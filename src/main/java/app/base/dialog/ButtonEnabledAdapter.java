/*
 * Kotlin function reference to setEnabled on one MaterialButton: invoke unboxes each Boolean and
 * passes it to that button, while the name, owner and signature methods describe setEnabled for
 * reflection.
 */
package app.base.dialog;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ButtonEnabledAdapter extends FunctionReference implements Function1 {
   public final void applyEnabled(boolean enabled) {
      ((MaterialButton)this.receiver).setEnabled(enabled);
   }

   @Override
   public final String getName() {
      return "setEnabled";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MaterialButton.class);
   }

   @Override
   public final String getSignature() {
      return "setEnabled(Z)V";
   }

   @Override
   public Object invoke(Object enabled) {
      this.applyEnabled((Boolean)enabled);
      return Unit.INSTANCE;
   }

   /**
    * The button becomes the reference's receiver, the target of every applyEnabled call.
    */
   ButtonEnabledAdapter(MaterialButton button) {
      super(1, button);
   }
}
