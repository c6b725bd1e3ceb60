/*
 * Provides a singleton callable that wraps a non-null Bitmap in an arrow Option; the Glide loader
 * uses it to map bitmap results. The name, owner and signature methods describe it to reflection
 * as a reference to toOption.
 */
package h.d.a.m.image.glide;

import android.graphics.Bitmap;

import arrow.core.Option;

import arrow.core.OptionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to OptionKt.toOption, used to wrap a non-null bitmap in an Option.
 */
final class ToOptionFunction extends FunctionReference implements Function1 {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final ToOptionFunction INSTANCE = new ToOptionFunction();

   public final Option<Bitmap> invoke(Bitmap p1) {
      // A null bitmap fails here with an exception instead of becoming None.
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return OptionKt.toOption(p1);
   }

   @Override
   public Object invoke(Object p1) { return invoke((Bitmap) p1); }

   ToOptionFunction() {
      // The 1 is the arity: the function takes one argument.
      super(1);
   }

   @Override
   public final String getName() {
      return "toOption";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(OptionKt.class, "app_release");
   }

   @Override
   public final String getSignature() {
      return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
   }
}
