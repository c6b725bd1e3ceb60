package app.export.size;

import android.view.View;

import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Constructor reference that builds a ProjectNameFieldView around the inflated name-field layout.
 */
final class ProjectNameFieldFactory extends FunctionReference implements Function1<View, ProjectNameFieldView> {
   @Override
   public final ProjectNameFieldView f(View p1) {
      Intrinsics.h(p1, "p1");
      return new ProjectNameFieldView(p1);
   }

   @Override
   public final KDeclarationContainer n() {
      return Reflection.b(ProjectNameFieldView.class);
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
    * Arity 1: the single argument is the inflated view.
    */
   ProjectNameFieldFactory() {
      super(1);
   }

   public static final ProjectNameFieldFactory INSTANCE = new ProjectNameFieldFactory();
}
