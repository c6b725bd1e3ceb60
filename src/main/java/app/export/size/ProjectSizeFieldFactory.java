package app.export.size;

import android.view.View;

import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Constructor reference that builds an ExportSizeBinder around an inflated view for the size field
 * layout.
 */
final class ProjectSizeFieldFactory extends FunctionReference implements Function1<View, ExportSizeBinder> {
   @Override
   public final ExportSizeBinder f(View p1) {
      Intrinsics.h(p1, "p1");
      return new ExportSizeBinder(p1);
   }

   @Override
   public final KDeclarationContainer n() {
      return Reflection.b(ExportSizeBinder.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String p() {
      return "<init>(Landroid/view/View;)V";
   }

   /**
    * Arity 1: takes only the item view.
    */
   ProjectSizeFieldFactory() {
      super(1);
   }

   public static final ProjectSizeFieldFactory INSTANCE = new ProjectSizeFieldFactory();
}
