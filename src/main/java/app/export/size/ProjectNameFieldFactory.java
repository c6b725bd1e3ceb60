/*
 * The Kotlin constructor reference ProjectNameFieldView::new, registered in ExportDialogController
 * as the view factory for the project name layout. The typed invoke wraps the inflated view in a
 * new binder. The Object overload casts and delegates, and the metadata methods describe that
 * constructor for Kotlin reflection.
 */
package app.export.size;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ProjectNameFieldFactory extends FunctionReference implements Function1 {
   public final ProjectNameFieldView invoke(View p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return new ProjectNameFieldView(p1);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ProjectNameFieldView.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String getSignature() {
      return "<init>(Landroid/view/View;)V";
   }

   ProjectNameFieldFactory() {
      super(1);
   }

   public static final ProjectNameFieldFactory INSTANCE = new ProjectNameFieldFactory();

   @Override
   public Object invoke(Object p1) {
      return invoke((View) p1);
   }
}
