/*
 * The Kotlin constructor reference ExportSizeBinder::new, paired with ExportSizeForm in
 * ExportDialogController as the view factory for the export size layout. The typed invoke wraps
 * the inflated view in a new binder. The Object overload casts and delegates, and the metadata
 * methods describe the constructor.
 */
package app.export.size;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ProjectSizeFieldFactory extends FunctionReference implements Function1 {
   public final ExportSizeBinder invoke(View p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return new ExportSizeBinder(p1);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ExportSizeBinder.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String getSignature() {
      return "<init>(Landroid/view/View;)V";
   }

   ProjectSizeFieldFactory() {
      super(1);
   }

   public static final ProjectSizeFieldFactory INSTANCE = new ProjectSizeFieldFactory();

   @Override
   public Object invoke(Object p1) {
      return invoke((View) p1);
   }
}
