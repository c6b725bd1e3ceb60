/*
 * Animates a Chip's icon from one drawable to another. Both drawables become the two layers of a
 * TransitionDrawable. That drawable, the duration, and a function object that sets the chip icon
 * are handed to DrawableKt.transitionTo. That helper decides how the icon is applied and when the
 * transition runs.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.google.android.material.chip.Chip;

import app.android.DrawableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;

public final class ChipKt {
  public static final void transitionIcon(Chip receiver, Drawable from, Drawable to, int duration) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$transitionIcon");
    Intrinsics.checkParameterIsNotNull(from, "from");
    Intrinsics.checkParameterIsNotNull(to, "to");
    // Bound function reference to Chip::setChipIcon.
    final class SetChipIconReference extends FunctionReference implements Function1 {
      SetChipIconReference(Chip chip) {
        super(1, chip);
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Chip.class);
      }

      @Override
      public final String getName() {
        return "setChipIcon";
      }

      @Override
      public final String getSignature() {
        return "setChipIcon(Landroid/graphics/drawable/Drawable;)V";
      }

      /**
       * Called through Function1 with an untyped argument, so anything that is not a Drawable
       * fails here with ClassCastException.
       */
      @Override
      public Object invoke(Object drawable) {
        this.setIcon((Drawable) drawable);
        return Unit.INSTANCE;
      }

      public final void setIcon(Drawable p1) {
        ((Chip) this.receiver).setChipIcon(p1);
      }
    }
    // Layer order matters: index 0 is the starting image and index 1 the ending one.
    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{from, to});
    DrawableKt.transitionTo(transitionDrawable, new SetChipIconReference(receiver), duration);
  }
}
