/*
 * The Kotlin constructor reference FileFormatViewHolder::new, registered in ExportDialogController
 * as the view factory for the file format layout. The typed invoke builds a holder around the
 * inflated view. The Object overload casts its argument and delegates, and the metadata methods
 * describe the constructor for reflection.
 */
package app.export.size;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FormatFieldFactory extends FunctionReference implements Function1 {
   public final FileFormatViewHolder invoke(View p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return new FileFormatViewHolder(p1);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(FileFormatViewHolder.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String getSignature() {
      return "<init>(Landroid/view/View;)V";
   }

   FormatFieldFactory() {
      super(1);
   }

   public static final FormatFieldFactory INSTANCE = new FormatFieldFactory();

   @Override
   public Object invoke(Object p1) {
      return invoke((View) p1);
   }
}
